package nl.melnobex.ilos.lookup.datumtijd;

import java.text.SimpleDateFormat;
import java.util.Date;

import nl.melnobex.ilos.lookup.BasisLookup;
import nl.melnobex.ilos.utils.Conversies;

/**
 * Toont de gescande datum/tijd in het opgegeven formaat
 */
public abstract class BasisDatumTijdLookup extends BasisLookup {

    /**
     * Each lookup has its own formatter, set once by the subclass.
     */
    private final SimpleDateFormat formatter;

    /**
     * Constructor
     *
     * @param datumTijdFormaat Formatting die gebruikt moet worden (bv: dd-M-yy)
     */
    public BasisDatumTijdLookup(String datumTijdFormaat) {
        formatter = new SimpleDateFormat(datumTijdFormaat);
    }

    @Override
    public boolean doLookup() {
        // A scan that cannot be converted shows nothing, but the lookup still returns true.
        try {
            Date datumTijd = Conversies.StringNaarDate(gescandeBarcode);
            String result = formatter.format(datumTijd);
            toonMelding(result);
        } catch (Exception ignored) {
        }

        return true;
    }
}
