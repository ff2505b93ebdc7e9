/*
 * Dialog with a resource-based title and message whose only button restarts the application; the
 * user cannot cancel it with the back key or an outside tap.
 */
package nl.melnobex.ilos.meldingen.scantypeselector;

import android.app.Dialog;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.meldingen.DefaultNotification;
import nl.melnobex.ilos.meldingen.clicklisteners.info.HerstartClickListener;

/**
 * Dialoog als er geen scantypes zijn gedownload.
 */
public final class ScantypesMissingDialog extends DefaultNotification
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de hoofd activity.
   */
  public ScantypesMissingDialog(final IBISITActivity activity)
  {
    super(activity.getContext().getString(R.string.scantypesMissingTitle), activity.getContext().getString(R.string.scantypesMissingMessage), activity);
  }

  @Override
  public void setupButtons()
  {
    dialoogBuilder.setPositiveButton(R.string.restarting, new HerstartClickListener(activity));
  }

  @Override
  public void show()
  {
    // The builder's show creates and displays the dialog. Cancelling is then switched off on the
    // returned dialog, so back presses and outside taps do nothing and the restart button remains
    // the way out.
    final Dialog dialog = dialoogBuilder.show();
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
  }
}
