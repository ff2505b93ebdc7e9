package nl.melnobex.ilos.validation;

/**
 * Controle of barcode een geldig scanner IMEI code bevat.
 */
public class ScannerImeiValidatie extends BaseValidatie {

    /*
        Positie 0-3 van de IMEI code is gelijk aan 8684
     */
    @Override
    public boolean valideer() {
        // Case-sensitive prefix check. Input shorter than four characters throws.
        return (gescandeBarcode.substring(0, 4).equals("8684"));
    }
}
