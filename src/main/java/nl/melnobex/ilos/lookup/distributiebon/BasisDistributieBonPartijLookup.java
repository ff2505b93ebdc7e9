package nl.melnobex.ilos.lookup.distributiebon;

import nl.melnobex.ilos.entities.database.Debiteur;
import nl.melnobex.ilos.entities.database.Transactie;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.lookup.BasisLookup;
import nl.melnobex.ilos.utils.Constants;

/**
 * Basis klasse voor het doen van een distributiebon lookup op basis van een partijbarcode
 */
abstract class BasisDistributieBonPartijLookup extends BasisLookup {

    /**
     * Vult het aantallen veldje met het aantal gescande stuks
     */
    void populateAantalTextView()
    {
        Veld veld = getAantallenVeld();
        if (veld != null)
        {
            // An unreadable count is written as "0".
            int aantal = getAantal();
            veld.setWaarde(String.valueOf(aantal));
            activity.setVeldWaarde(String.valueOf(aantal), veld.getAndroidId());
            // The counters are updated after the new value is set, so they include it.
            activity.getVeldTellers().update(veld.getNiveau());
        }
    }

    /**
     * @return Het aantal stuks dat in deze partij gescand is
     */
    private int getAantal() {

        try {
            int distributieBonLengte = gescandeBarcode.length();
            // The last four characters are the piece count. For example, a scan ending in "0012"
            // gives 12. Non-digits or a scan shorter than 4 characters give 0.
            String aantal = gescandeBarcode.substring(distributieBonLengte - 4, distributieBonLengte);
            return Integer.parseInt(aantal);
        }
        catch (Exception ignored)
        {
            return 0;
        }
    }

    private Veld getAantallenVeld()
    {
        return getVeldMetMapping("aantal");
    }

    /**
     * Toont de transactie niet gevonden melding
     */
    void transactieNietGevondenMelding(String transactieNummer) {

        toonMelding(String.format("Transactie niet gevonden (%s)", transactieNummer));
        activity.playWarningTone();
    }

    /**
     * Stelt het veilingsnummer in op basis van deze partij
     */
    void setVeilingNummer() {
        // Characters 1–2 are the auction code, stored under "veiling".
        String veilingCode = gescandeBarcode.substring(Constants.DistributieBon.VEILINGNUMMER_BEGIN, Constants.DistributieBon.VEILINGNUMMER_EIND);
        activity.getSettings().set("veiling", veilingCode);
    }

    /**
     * Bepaalt het transactienummer op basis van de klok
     */
    int bepaalTransactieNummer(int klokNummer) {
        try {
            String transactieNummer;
            // Clock 99 uses 7 digits at positions 8–14, other clocks use 5 digits at 8–12. A parse
            // failure gives 0.
            if (klokNummer == 99) {
                transactieNummer = gescandeBarcode.substring(Constants.DistributieBon.HANDELS_TRANSACTIENUMMER_BEGIN, Constants.DistributieBon.HANDELS_TRANSACTIENUMMER_EIND);
            } else {
                transactieNummer = gescandeBarcode.substring(Constants.DistributieBon.KLOK_TRANSACTIENUMMER_BEGIN, Constants.DistributieBon.KLOK_TRANSACTIENUMMER_EIND);
            }
            return Integer.parseInt(transactieNummer);
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Bepaalt het klok nummer door het te ontleden uit deze de partij barcode
     */
    int bepaalKlokNummer() {
        try {
            // Characters 3–4 hold the clock. For example, "07" gives 7, and unreadable input gives
            // 0.
            String klokNummer = gescandeBarcode.substring(Constants.DistributieBon.KLOKNUMMER_BEGIN, Constants.DistributieBon.KLOKNUMMER_EIND);
            return Integer.parseInt(klokNummer);
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Bepaalt de barcode referentie door de scancode af te splitsen
     */
    String bepaalBarcodeReferentie(int klokNummer) {
        String barcodeReferentie;
        // Clock 99 looks up the full scan, other clocks only the first 13 characters.
        if (klokNummer == 99) {
            barcodeReferentie = gescandeBarcode;
        } else {
            barcodeReferentie = gescandeBarcode.substring(0, Constants.DistributieBon.KLOK_BARCODEREFERENTIE_EIND);
        }
        return barcodeReferentie;
    }

    Transactie bepaalTransactie(String barcodeReferentie) {
        // Repository errors return null, the same as not found.
        try {
            return repositories.getTransactieRepository().getMetBarcodeReferentie(barcodeReferentie);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Haalt de debiteur op voor de bepaalde transactie
     */
    Debiteur bepaalDebiteur(Transactie transactie) {
        // A null transaction or any repository error gives null.
        try {
            return repositories.getDebiteurenRepository().getFirst(transactie.getKoperBedrijfsGLN());
        }
        catch (Exception ignored) {
            return null;
        }
    }

}
