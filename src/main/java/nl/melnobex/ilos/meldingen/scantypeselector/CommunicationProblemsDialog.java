/*
 * Communication-problems dialog with a localized title and message, offering either to cancel or
 * to restart the application through HerstartClickListener.
 */
package nl.melnobex.ilos.meldingen.scantypeselector;

import android.content.DialogInterface;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.meldingen.DefaultNotification;
import nl.melnobex.ilos.meldingen.clicklisteners.info.HerstartClickListener;

/**
 * Dialoog bij communicatieproblemen.
 */
public final class CommunicationProblemsDialog extends DefaultNotification
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de 'hoofd' activity.
   */
  public CommunicationProblemsDialog(final IBISITActivity activity)
  {
    // Title and message come from string resources resolved through the activity's context, so
    // that context must be available when the dialog is built.
    super(activity.getContext().getString(R.string.communicationProblemsTitle), activity.getContext().getString(R.string.communicationProblemsMessage), activity);
  }

  @Override
  public void setupButtons()
  {
    // Cancel only closes the dialog; nothing is retried.
    dialoogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    // The button reads resend, but HerstartClickListener dismisses the dialog and restarts the
    // whole application.
    dialoogBuilder.setPositiveButton(R.string.resend, new HerstartClickListener(activity));
  }
}
