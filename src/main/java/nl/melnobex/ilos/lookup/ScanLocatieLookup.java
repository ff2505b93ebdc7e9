/*
 * Looks up a scan location by the raw scanned GLN and shows its name with the GLN. The flow always
 * continues.
 */
package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.entities.database.ScanLocatie;

public class ScanLocatieLookup extends BasisLookup {

    public ScanLocatieLookup() {
        super();
        this.errorMessage = "Locatie niet gevonden.";
    }

    public boolean doLookup() {
        return foutAfhandelingMetKlant();
    }

    /**
     * @return Geeft aan of de code flow mag doorgaan.
     */
    private boolean foutAfhandelingMetKlant() {

        try {
            // The barcode is passed unparsed, so leading zeros are kept, unlike in LocatieLookup.
            ScanLocatie locatie = this.repositories.getScanLocatieRepository().getByGLN(gescandeBarcode);
            if (locatie != null) {
                toonMelding(locatie.getLocatieNaam() + " (" + locatie.getLocatieGLN() + ")");
            } else {
                toonFoutMelding(false);
            }
        } catch (Exception e) {
        }

        // Returned for found, unknown and failed lookups alike; an exception shows no message at
        // all.
        return true;

    }
}
