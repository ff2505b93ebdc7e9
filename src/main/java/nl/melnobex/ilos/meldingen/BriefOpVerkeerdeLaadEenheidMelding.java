/*
 * Warns that a scanned letter belongs to another load unit, plays the scan message tone and offers
 * to continue or clear the scan.
 */
package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.DoorgaanKlik;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.ScanWissenKlik;

public final class BriefOpVerkeerdeLaadEenheidMelding extends DefaultNotification {
    private static final String TITEL = "Brief op verkeerde laadeenheid";
    private static final String MELDING = "De gescande brief behoort niet tot deze laadeenheid.";

    @Override
    public void show() {
        // The tone plays before the dialog opens; super.show() then blocks cancelling by an
        // outside touch.
        if (scanActivity != null) {
            scanActivity.playScanMessageTone();
        }
        super.show();
    }

    /**
     * Standaard constructor voor BriefOpVerkeerdeLaadEenheidMelding.
     * @param activity Het scherm dat de melding veroorzaakt.
     */
    public BriefOpVerkeerdeLaadEenheidMelding(final IScanActivity activity) {
        super(TITEL, MELDING, activity);
    }

    /**
     * Runs from configure(), so the listeners only get the parameter if setParameter was called
     * first; the negative button continues and the positive one clears the scan.
     */
    @Override
    public void setupButtons() {
        dialoogBuilder.setNegativeButton(R.string.doorgaan, new DoorgaanKlik(scanActivity, parameter));
        dialoogBuilder.setPositiveButton(R.string.clear, new ScanWissenKlik(scanActivity, parameter));
    }
}
