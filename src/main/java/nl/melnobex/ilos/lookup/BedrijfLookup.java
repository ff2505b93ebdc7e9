/*
 * Looks up a company by the scanned GLN and shows its name in the scanned field.
 */
package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.entities.database.BedrijfGLN;

public class BedrijfLookup extends BasisLookup {

    public BedrijfLookup() {
        super();
        this.errorMessage = "Bedrijf niet gevonden";
    }

    public boolean doLookup() {
        return foutAfhandelingMetKlant();
    }

    /**
     * @return Geeft aan of de code flow mag doorgaan.
     */
    private boolean foutAfhandelingMetKlant() {
        try {
            // Parsing to long and back drops leading zeros before the repository lookup, so
            // "0871234" is searched as "871234"; non-numeric input jumps to the
            // NumberFormatException branch.
            long bedrijfsGLN = Long.parseLong(gescandeBarcode);

            BedrijfGLN bedrijf = this.repositories.getBedrijfRepository().getByCompanyId(Long.toString(bedrijfsGLN));
            if (bedrijf != null) {
                toonMelding(bedrijf.getBedrijfsNaam());
                return true;
            }

            // An unknown company is reported, but the field keeps its value and the flow
            // continues.
            toonFoutMelding(false);
            return true;
        } catch (NumberFormatException e) {
            // The message is swapped only for this report and restored afterwards, so later
            // failures show "Bedrijf niet gevonden" again.
            String errorMSG = this.errorMessage;
            this.errorMessage = "Bedrijfs code is incorrect";
            toonFoutMelding(true);
            this.errorMessage = errorMSG;
            return false;
        } catch (Exception e) {
            toonFoutMelding(false);
            return true;
        }
    }

}
