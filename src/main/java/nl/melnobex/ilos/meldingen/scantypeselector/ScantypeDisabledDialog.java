package nl.melnobex.ilos.meldingen.scantypeselector;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.meldingen.DefaultNotification;

/**
 * Wordt getoond als het mogelijk is om een scantype te selecteren, maar dat tijdelijk niet mag.
 */
public final class ScantypeDisabledDialog extends DefaultNotification
{
  /**
   * Constructor.
   *
   * @param activity Referentie naar de hoofd activity.
   */
  public ScantypeDisabledDialog(final IBISITActivity activity, final String selectedScanType, final String scantypes)
  {
    // Both values are inserted as given. For example, scantypes "A, B" and selectedScanType "C"
    // give "Scan eerst A, B voordat je gaat C."
    super("Scantype niet beschikbaar", "Scan eerst " + scantypes + " voordat je gaat " + selectedScanType + ".", activity);
  }

  @Override
  public void setupButtons()
  {
    dialoogBuilder.setNeutralButton(R.string.ok, (dialog, which) -> dialog.dismiss());
  }
}
