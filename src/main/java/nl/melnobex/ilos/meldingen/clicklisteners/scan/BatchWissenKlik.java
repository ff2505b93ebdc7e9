package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Keurt de batch af.
 */
public final class BatchWissenKlik extends BasisClickListener implements DialogInterface.OnClickListener
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de 'scan' activity.
   */
  public BatchWissenKlik(final IScanActivity activity, final Object parameter)
  {
    super(activity, parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    activity.keurBatchAf();
    // Scanning resumes only after the batch is rejected. Unlike DoorgaanKlik, this listener does
    // not dismiss the dialog itself.
    ActiveerTimerEnScanEngine();
  }
}
