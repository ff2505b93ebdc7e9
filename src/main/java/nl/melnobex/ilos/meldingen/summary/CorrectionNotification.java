/*
 * Correction dialog for the summary screen: continuing opens the scan screen in correction mode,
 * while the cancel button has no listener.
 */
package nl.melnobex.ilos.meldingen.summary;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.ISummaryActivity;
import nl.melnobex.ilos.meldingen.DefaultNotification;
import nl.melnobex.ilos.meldingen.clicklisteners.summary.ContinueClick;

/**
 * Dialoog als meerdere scans zijn gedaan.
 */
public class CorrectionNotification extends DefaultNotification
{
  /**
   * Typed reference to the same activity handed to the superclass, kept so that ContinueClick can
   * be constructed with an ISummaryActivity.
   */
  private final ISummaryActivity summaryActivity;

  public CorrectionNotification(final ISummaryActivity activity)
  {
    super(activity.getContext().getString(R.string.summaryCorrectionTitle), activity.getContext().getString(R.string.summaryCorrectionMessage), activity);

    summaryActivity = activity;
  }

  @Override
  public void setupButtons()
  {
    dialoogBuilder.setPositiveButton(R.string.doorgaan, new ContinueClick(summaryActivity));
    // The cancel button has no listener, so clicking it runs no code of its own.
    dialoogBuilder.setNegativeButton(R.string.cancel, null);
  }
}
