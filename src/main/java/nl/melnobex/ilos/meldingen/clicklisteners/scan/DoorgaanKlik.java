/*
 * Continue handler that closes the dialog and resumes the timer and scanner engine;
 * LadenControleDoorgaanKlik extends it, so it is not final.
 */
package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Doorgaan.
 */
public class DoorgaanKlik extends BasisClickListener implements DialogInterface.OnClickListener
{
  public DoorgaanKlik(IScanActivity activity, final Object parameter)
  {
    super(activity,parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {
    dialog.dismiss();
    ActiveerTimerEnScanEngine();
  }
}
