package nl.melnobex.ilos.meldingen.clicklisteners.info;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IBISITActivity;

/**
 * Sluit de dialoog en herstart de applicatie.
 */
public class HerstartClickListener extends BasisClickListener
{
  /**
   * Constructor.
   * @param activity Referentie naar de 'hoofd' activity.
   */
  public HerstartClickListener(final IBISITActivity activity)
  {
    super(activity);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    // The dialog is closed before the restart. The button index is ignored, so any button using
    // this listener restarts the application.
    dialog.dismiss();
    activity.restartApplication();
  }
}
