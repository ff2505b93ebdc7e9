/*
 * Resolves a scanned location GLN to a location name and shows it in the scanned field. If the
 * matching scan behaviour is enabled, it also fills the origin field with the same barcode. A
 * non-numeric code clears the field and stops the flow. An unknown location only shows an error.
 */
package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.entities.database.LocatieGLN;
import nl.melnobex.ilos.entities.database.Veld;

public class LocatieLookup extends BasisLookup {

    public LocatieLookup() {
        super();
        this.errorMessage = "Locatie niet gevonden";
    }

    public boolean doLookup() {
        return foutAfhandelingMetKlant();
    }

    /**
     * @return Geeft aan of de code flow mag doorgaan.
     */
    private boolean foutAfhandelingMetKlant() {
        try {
            // A round trip through long drops leading zeros and sends non-numeric codes to the
            // NumberFormatException branch.
            long locatieGLN = Long.parseLong(gescandeBarcode);

            LocatieGLN locatie = doLokaleLookup(Long.toString(locatieGLN));
            if (locatie != null) {
                // Runs before toonMelding, so the origin field is filled and counted before the
                // scanned field shows the name.
                vulAdditioneelVeld(locatie, "locatieVulHerkomst", "herkomstgln");
                toonMelding(locatie.getLocatie());
            } else {
                toonFoutMelding(false);
            }
        } catch (NumberFormatException e) {
            String errorMSG = this.errorMessage;
            this.errorMessage = "Locatie code is incorrect";
            toonFoutMelding(true);
            this.errorMessage = errorMSG;
            return false;
        } catch (Exception e) {
            toonFoutMelding(false);
        }
        // Reached after a found location, an unknown location or an unexpected error; only a
        // malformed code returns false.
        return true;
    }

    private void vulAdditioneelVeld(LocatieGLN locatie, String scanGedrag, String mapping) {
        // Does nothing unless the "locatieVulHerkomst" scan behaviour is set; the default is
        // false. It also does nothing when the screen has no field mapped "herkomstgln".
        if (this.activity.getScanGedragHelper().get(scanGedrag, false)) {
            Veld veld = this.getVeldMetMapping(mapping);
            if (veld != null) {
                // Stores the raw scanned barcode, not the zero-stripped GLN used for the lookup,
                // and also saves it as the default for that field.
                veld.setWaarde(this.gescandeBarcode);
                this.activity.opslaanAlsDefault(veld, this.gescandeBarcode);
                this.activity.setVeldWaarde(locatie.getLocatie(), veld.getAndroidId());
                // The counters are advanced to one level past the scanned field, since the origin
                // field is now already filled.
                this.activity.getVeldTellers().update(this.field.getNiveau() + 1);
            }
        }
    }

    /**
     * Also reused by OpdrachtgeverReferentieBestemmingLookup. A repository exception is turned
     * into null, so callers treat it the same as "not found".
     */
    protected LocatieGLN doLokaleLookup(String locatieGLN) {
        try {
            return this.repositories.getLocatieRepository().getByLocationId(locatieGLN);
        } catch (Exception e) {
            return null;
        }
    }

}
