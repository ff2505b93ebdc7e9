package nl.melnobex.ilos.meldingen.clicklisteners.info;

import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IBISITActivity;

/**
 * Basis functionaliteit voor alle dialogen die voorzien zijn van een click afhandeling.
 */
public abstract class BasisClickListener implements DialogInterface.OnClickListener
{
  /**
   * Referentie naar de 'hoofd' activity.
   */
  protected final IBISITActivity activity;

  public BasisClickListener(final IBISITActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Each subclass supplies its own click handling; this base class only holds the activity
   * reference.
   */
  @Override
  public abstract void onClick(DialogInterface dialog, int which);
}
