package nl.melnobex.ilos.meldingen.scantypeselector;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.meldingen.DefaultNotification;
import nl.melnobex.ilos.meldingen.clicklisteners.info.HerstartClickListener;

/**
 * Dialoog die aangeeft dat er een nieuw profiel is.
 */
public final class ProfileOutdatedDialog extends DefaultNotification
{
  /**
   * Dialoog.
   */
  private static final String TITEL = "Nieuw MELNOBEX Scan profiel";
  private static final String MELDING = "Er is een nieuw profiel beschikbaar. De scanner wordt opnieuw gestart om het nieuwe profiel te laden.";

  /**
   * Constructor.
   *
   * @param activity Referentie naar de hoofd activity.
   */
  public ProfileOutdatedDialog(final IBISITActivity activity)
  {
    // Unlike the other dialogs, the title and message are fixed strings, not string resources.
    super(TITEL, MELDING, activity);
  }

  @Override
  public void setupButtons()
  {
    // OK is the only button, so accepting the message always restarts the application.
    dialoogBuilder.setPositiveButton(R.string.ok, new HerstartClickListener(activity));
  }
}
