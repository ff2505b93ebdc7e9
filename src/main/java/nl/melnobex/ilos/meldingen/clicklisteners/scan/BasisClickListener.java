/*
 * Base for scan-dialog click handlers, holding the scan activity and a free-form parameter for
 * subclasses.
 */
package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

public abstract class BasisClickListener
{
  protected final IScanActivity activity;
  protected final Object parameter;

  public BasisClickListener(final IScanActivity activity, final Object parameter)
  {
    this.activity = activity;
    this.parameter=parameter;
  }

  /**
   * Resumes scanning by starting the timer, then re-enabling the scanner engine with the
   * activity's own scan behaviour helper.
   */
  protected void ActiveerTimerEnScanEngine() {
    activity.startTimer();
    activity.enableScannerEngine(activity.getScanGedragHelper());
  }
}
