/*
 * Asks the user to confirm a load scan whose delivery auction differs, with a tone and buttons to
 * continue or clear the scan.
 */
package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.LadenControleDoorgaanKlik;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.ScanWissenKlik;

public class LadenControleMelding extends DefaultNotification {
    private static final String MELDING = "Afwijkende aflever veiling. Controleer of dit correct is. Doorgaan of de scan wissen?";
    private static final String TITEL = "Laden controle";

    @Override
    public void show() {
        // The tone plays first, then the dialog; cancelling it restarts the scanner engine and
        // timer that the constructor stopped.
        scanActivity.playScanMessageTone();
        super.show();
    }

    /**
     * Standaard constructor voor LadenControleMelding.
     * @param activity Het scherm dat de melding veroorzaakt.
     */
    public LadenControleMelding(final IScanActivity activity) {
        super(TITEL, MELDING, activity);
    }

    @Override
    public void setupButtons() {
        // These buttons use the parameter already set, so setParameter must come before
        // configure().
        dialoogBuilder.setNegativeButton(R.string.doorgaan, new LadenControleDoorgaanKlik(scanActivity, parameter));
        dialoogBuilder.setPositiveButton(R.string.clear, new ScanWissenKlik(scanActivity, parameter));
    }
}
