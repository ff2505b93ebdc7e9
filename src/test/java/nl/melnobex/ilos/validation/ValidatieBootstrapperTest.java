/*
 * Tests how ValidatieBootstrapper validates a scan against a Barcode whose only field set is its
 * validation name. Dutch and English names select the same check. A scan too short for its check
 * is refused. A null or unrecognised name lets any scan pass.
 */
package nl.melnobex.ilos.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nl.melnobex.ilos.entities.database.Barcode;

public class ValidatieBootstrapperTest {

    private static boolean valideer(String validatie, String scan) {
        Barcode barcode = new Barcode();
        barcode.setValidatie(validatie);
        return new ValidatieBootstrapper(scan, barcode).valideer();
    }

    @Test
    public void aLocationMustStartWithAKnownPrefix() {
        assertTrue(valideer("locatie", "8713783210918"));
        assertTrue(valideer("location", "4012345000009"));
        // The same length as the accepted locations, but this prefix is not one of the known ones.
        assertFalse(valideer("locatie", "5412345000009"));
    }

    @Test
    public void aLockPlateNeedsItsPrefixTypeAndCheckDigit() {
        assertTrue(valideer("slotplaat", "80030871302200766812345"));
        // Only the 18th digit differs from the accepted plate, which leaves the check digit wrong.
        // It also shows that "lockPlate" selects the same check.
        assertFalse(valideer("lockPlate", "80030871302200766512345"));
        // Here the 17th digit differs, which falls inside the prefix and type part.
        assertFalse(valideer("slotplaat", "80030871302200767812345"));
    }

    @Test
    public void aScanTooShortForTheValidatorIsRefused() {
        assertFalse(valideer("locatie", "8"));
        // Two digits are too few for the scanner IMEI check.
        assertFalse(valideer("scannerImei", "86"));
        // Prefix and type of a lock plate, but no check digit.
        assertFalse(valideer("slotplaat", "80030871302200766"));
    }

    @Test
    public void withoutAKnownValidationEveryScanPasses() {
        assertTrue(valideer(null, "anything"));
        assertTrue(valideer("stapelwagen", "x"));
    }
}
