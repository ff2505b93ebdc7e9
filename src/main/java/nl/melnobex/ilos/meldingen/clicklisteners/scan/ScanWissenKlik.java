package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Keurt de scan af.
 */
public final class ScanWissenKlik extends BasisClickListener implements DialogInterface.OnClickListener
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de 'scan' activity.
   */
  public ScanWissenKlik(final IScanActivity activity, final Object parameter)
  {
    super(activity,parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    activity.keurScanAf();
    // Only keurScanAf is called here, unlike ScanWissenBatchOpslaanKlik, which also approves the
    // batch. Scanning resumes afterwards.
    ActiveerTimerEnScanEngine();
  }
}
