package nl.melnobex.ilos.validation;

/**
 * Controle of barcode een geldig locatie nummer bevat.
 */
public class LocatieValidatie extends BaseValidatie {

     /*
        - GLN van een locatie begint met 87xxxxxxxxxxx
        - GLN van een locatie begint met 40xxxxxxxxxxx
        - GLN van een locatie begint met 21xxxxxxxxxxx
        */

    @Override
    public boolean valideer() {
        // Needs at least two characters. Shorter or null input throws instead of returning false.
        boolean isFloricodeLocatieNederland = gescandeBarcode.substring(0, 2).equalsIgnoreCase("87");
        boolean isFloricodeLocatieDuitsland = gescandeBarcode.substring(0, 2).equalsIgnoreCase("40");
        boolean isFlowertrackLocatie = gescandeBarcode.substring(0, 2).equalsIgnoreCase("21");
        // Valid when the barcode starts with any one of the three two-digit prefixes.
        return (isFloricodeLocatieNederland || isFloricodeLocatieDuitsland || isFlowertrackLocatie);
    }
}
