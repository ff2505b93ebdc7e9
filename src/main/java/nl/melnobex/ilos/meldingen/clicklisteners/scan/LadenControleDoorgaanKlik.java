/*
 * Continue handler that first stores the parameter as the afleverVeiling setting, then dismisses
 * the dialog and resumes scanning as DoorgaanKlik does.
 */
package nl.melnobex.ilos.meldingen.clicklisteners.scan;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Doorgaan.
 */
public final class LadenControleDoorgaanKlik extends DoorgaanKlik
{
  public LadenControleDoorgaanKlik(IScanActivity activity, final Object parameter)
  {
    super(activity,parameter);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which)
  {

    // A null parameter or a failing settings write is swallowed, so the dialog still closes and
    // scanning still resumes.
    try {
      activity.getSettings().set("afleverVeiling", parameter.toString());
    } catch (Exception e ){
      //nothing to do
    }
    super.onClick(dialog,which);
  }
}
