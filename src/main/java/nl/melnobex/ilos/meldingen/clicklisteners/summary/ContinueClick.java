/*
 * Summary-dialog handler that sends the summary activity to its scan screen in correction mode.
 */
package nl.melnobex.ilos.meldingen.clicklisteners.summary;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.ISummaryActivity;

/**
 * Opent het scanscherm voor correctie.
 */
public class ContinueClick implements DialogInterface.OnClickListener
{
  /**
   * Referentie naar de 'hoofd' activity.
   */
  protected final ISummaryActivity activity;

  public ContinueClick(final ISummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    // This handler only navigates: it touches no scan or batch state and does not dismiss the
    // dialog explicitly.
    activity.openScanScreenCorrection();
  }
}
