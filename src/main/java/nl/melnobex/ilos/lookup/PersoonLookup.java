/*
 * Looks up an employee by the scanned number and shows the name. A scan only passes when the
 * employee is found.
 */
package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.entities.database.Medewerker;

public class PersoonLookup extends BasisLookup {

    public PersoonLookup() {
        super();
        this.errorMessage = "Medewerker niet gevonden";
    }

    public boolean doLookup() {
        return foutAfhandelingMetKlant();
    }

    /**
     * @return Geeft aan of de code flow mag doorgaan.
     */
    private boolean foutAfhandelingMetKlant() {
        try {
            // Integer.parseInt takes the whole barcode, so a value with letters such as "E123"
            // throws and lands in the catch below.
            Medewerker persoon = this.repositories.getPersoonRepository().getById(Integer.parseInt(gescandeBarcode));
            if (persoon != null) {
                toonMelding(persoon.getNaam());
                return true;
            }
            // Unknown employees and any error both clear the field, show the error and return
            // false, so the user must scan again.
            toonFoutMelding(true);
        } catch (Exception e) {
            toonFoutMelding(true);
        }
        return false;
    }
}
