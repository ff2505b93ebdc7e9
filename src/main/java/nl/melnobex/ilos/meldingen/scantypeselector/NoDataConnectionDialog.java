package nl.melnobex.ilos.meldingen.scantypeselector;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.meldingen.DefaultNotification;

/**
 * Dialoog als er geen dataverbinding is.
 */
public final class NoDataConnectionDialog extends DefaultNotification
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de 'hoofd' activity.
   */
  public NoDataConnectionDialog(final IBISITActivity activity)
  {
    super(activity.getContext().getString(R.string.noDataConnectionTitle), activity.getContext().getString(R.string.noDataConnectionMessage), activity);
  }

  @Override
  public void setupButtons()
  {
    // A null listener still closes the dialog when tapped. OK triggers no further action.
    dialoogBuilder.setNeutralButton(R.string.ok, null);
  }
}
