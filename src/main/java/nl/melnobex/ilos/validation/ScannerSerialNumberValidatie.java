package nl.melnobex.ilos.validation;

/**
 * Controle of barcode een geldig scanner serienummer bevat.
 */
public class ScannerSerialNumberValidatie extends BaseValidatie {

    /*
        Bij een 1D serienummer worden de eerste 3 posities gecontroleerd,
        bij een 2D serienummer de eerste 2 posities.
     */
    @Override
    public boolean valideer() {
        // Both substrings are taken before either is compared. Input shorter than three characters
        // therefore throws, even when it starts with MB.
        String firstPart1D = gescandeBarcode.substring(0, 3);
        String firstPart2D = gescandeBarcode.substring(0, 2);

        return ((firstPart1D.equals("MPB")) || (firstPart2D.equals("MB")));
    }
}
