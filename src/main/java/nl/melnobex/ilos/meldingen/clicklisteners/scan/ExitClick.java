package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Exit scherm.
 */
public final class ExitClick extends BasisClickListener implements DialogInterface.OnClickListener
{
  /**
   * Constructor
   */
  public ExitClick(final IScanActivity activity, final Object parameter)
  {
    super(activity,parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    // Rejects the scan before going to the menu; unlike the other scan handlers, it neither
    // dismisses the dialog nor restarts the timer or scanner engine.
    activity.keurScanAf();
    activity.openMenuActivity();
  }
}
