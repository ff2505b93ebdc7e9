package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Keurt de scan af en de batch goed.
 */
public final class ScanWissenBatchOpslaanKlik extends BasisClickListener implements DialogInterface.OnClickListener
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de 'scan' activity.
   */
  public ScanWissenBatchOpslaanKlik(final IScanActivity activity, final Object parameter)
  {
    super(activity, parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    // Rejects the scan and approves the batch in one activity call, then resumes the timer and
    // scanner engine.
    activity.keurScanAfEnKeurBatchGoed();
    ActiveerTimerEnScanEngine();
  }
}
