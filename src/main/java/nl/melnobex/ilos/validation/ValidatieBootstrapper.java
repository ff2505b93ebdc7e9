package nl.melnobex.ilos.validation;

import nl.melnobex.ilos.entities.database.Barcode;
import nl.melnobex.ilos.utils.Constants;

/**
 * Runs the validation that a barcode definition names on a scan, the way LookupBootstrapper runs
 * its lookups.
 */
public class ValidatieBootstrapper {

    private final String scan;
    private final Barcode barcode;

    public ValidatieBootstrapper(String scan, Barcode barcode) {
        this.scan = scan;
        this.barcode = barcode;
    }

    /**
     * @return true when the barcode names no validation, or one without a validator class; false
     * when the validator refuses the scan or cannot read it (too short)
     */
    public boolean valideer() {
        IValidatie validatie = bepaalValidatie(barcode.getValidatie());
        if (validatie == null) {
            return true;
        }
        try {
            validatie.setGescandeBarcode(scan);
            return validatie.valideer();
        } catch (Exception e) {
            return false;
        }
    }

    private IValidatie bepaalValidatie(String naam) {
        if (naam == null) {
            return null;
        }
        switch (naam) {
            case Constants.Validaties.LOCATION:
            case Constants.Validaties.LOCATIE:
                return new LocatieValidatie();
            case Constants.Validaties.SLOTPLAAT:
            case Constants.Validaties.LOCKPLATE:
                return new SlotplaatValidatie();
            case Constants.Validaties.SCANNERIMEI:
                return new ScannerImeiValidatie();
            case Constants.Validaties.SCANNERSERIALNUMBER:
                return new ScannerSerialNumberValidatie();
            default:
                return null;
        }
    }
}
