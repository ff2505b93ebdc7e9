package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.entities.database.LocatieGLN;
import nl.melnobex.ilos.entities.database.Veld;

public class OpdrachtgeverReferentieBestemmingLookup extends LocatieLookup {

    @Override
    public boolean doLookup() {
        // Always returns true. The barcode must hold at least 13 characters.
        this.bepaalPaklijst();
        this.bepaalBestemming();
        return true;
    }

    /**
     * Dit is gewoon het eerste deel van de barcode dat geplakt gaat worden in het veld waar gescand is.
     * Er is dus geen verhaal nodig.
     */
    private void bepaalPaklijst() {
        // The last 13 characters are the destination GLN, so a 20-character barcode gives a
        // 7-character packing list.
        String paklijst = this.gescandeBarcode.substring(0, this.gescandeBarcode.length() - 13);
        this.field.setWaarde(paklijst);
        this.toonMelding(paklijst);
    }

    /**
     * De bestemming staat geprint als een GLN-nummer en het is dus belangrijk dat dit in het veld
     * "Bestemming / GLN" komt te staan.
     */
    private void bepaalBestemming() {
        Veld bestemmingVeld = this.getVeldMetMapping("bestemminggln");
        if (bestemmingVeld != null) {
            String bestemmingGLN = this.gescandeBarcode.substring(this.gescandeBarcode.length() - 13);
            try {
                long bestemmingGLNCheck = Long.parseLong(bestemmingGLN);
                // Leading zeros are dropped from the stored value.
                bestemmingVeld.setWaarde(Long.toString(bestemmingGLNCheck));
                // The counters advance even when the location is then not found.
                this.activity.getVeldTellers().update(this.field.getNiveau() + 1);

                LocatieGLN locatie = this.doLokaleLookup(Long.toString(bestemmingGLNCheck));
                if (locatie == null) {
                    this.activity.setVeldWaarde(this.errorMessage, bestemmingVeld.getAndroidId());
                } else {
                    this.activity.setVeldWaarde(locatie.getLocatie(), bestemmingVeld.getAndroidId());
                }
            } catch (Exception e) {
                this.activity.setVeldWaarde(this.errorMessage, bestemmingVeld.getAndroidId());
            }
        }
    }
}
