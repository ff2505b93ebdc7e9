/*
 * Click handler that resets the scan activity's buffer and then resumes scanning; the parameter is
 * passed on but not read here.
 */
package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Reset buffer.
 */
public final class BufferClearClick extends BasisClickListener implements DialogInterface.OnClickListener
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de 'scan' activity.
   */
  public BufferClearClick(final IScanActivity activity, final Object parameter)
  {
    super(activity,parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    // The buffer is cleared before the scanner engine comes back on, so new scans start from an
    // empty buffer.
    activity.resetBuffer();
    ActiveerTimerEnScanEngine();
  }
}
