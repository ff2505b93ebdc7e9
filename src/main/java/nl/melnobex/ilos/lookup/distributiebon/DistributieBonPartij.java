/*
 * Handles a distribution-note lot scan. It fills the quantity field, derives the clock number,
 * barcode reference and transaction number from the barcode, stores the auction number and looks
 * up the transaction. A transaction with a buyer company shows a buyer message, runs an optional
 * buyer check against koperGLN and an optional scan warning. Otherwise a not-found message is
 * shown, and the return value depends on partijRFHWissenBijNietGevonden.
 */
package nl.melnobex.ilos.lookup.distributiebon;

import nl.melnobex.ilos.entities.database.Debiteur;
import nl.melnobex.ilos.entities.database.Transactie;

/**
 * Laat een melding zien op basis van een EAN distributiebon-scan (de partijbarcode)
 */
public final class DistributieBonPartij extends BasisDistributieBonPartijLookup {

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean doLookup() {
        populateAantalTextView();

        // An unparsable clock number becomes 0 and is handled like any clock other than 99. Only
        // clock 99 selects the trade transaction positions and the full barcode as reference.
        int klokNummer = bepaalKlokNummer();
        String barcodeReferentie = bepaalBarcodeReferentie(klokNummer);
        int transactieNummer = bepaalTransactieNummer(klokNummer);

        setVeilingNummer();
        Transactie transactie = bepaalTransactie(barcodeReferentie);
        // For transaction 1234 on clock 5 this gives "1234-5", which is used in both the buyer and
        // the not-found message.
        String transactieKlokNummerWeergave = String.format("%s-%s", transactieNummer, klokNummer);

        // A transaction without a buyer company is treated as not found.
        if (transactie != null && transactie.getKoperBedrijf() != null) {
            String melding;
            if (scanGedragHelper.get("partijToonAfleverLocatie", false)) {
                Debiteur debiteur = bepaalDebiteur(transactie);
                if (debiteur != null) {
                    // With partijToonAfleverLocatie on, the message reads e.g. "Buyer - location -
                    // (1234-5)". A missing debtor falls back to the plain "Buyer (1234-5)" form.
                    if (debiteur.getAfleverAanduiding() == null)
                        melding = String.format("%s - Locatie niet bekend - (%s)", transactie.getKoperBedrijf(), transactieKlokNummerWeergave);
                    else
                        melding = String.format("%s - %s - (%s)", transactie.getKoperBedrijf(), debiteur.getAfleverAanduiding(), transactieKlokNummerWeergave);
                } else
                    melding = String.format("%s (%s)", transactie.getKoperBedrijf(), transactieKlokNummerWeergave);
            } else
                melding = String.format("%s (%s)", transactie.getKoperBedrijf(), transactieKlokNummerWeergave);

            toonMelding(melding);

            if (scanGedragHelper.get("karKoperControle", false)) {
                String vorigeKoperGLN = ophalenVorigeKoperGLN();
                if (vorigeKoperGLN.isEmpty())
                    instellenVorigKoperGLN(transactie.getKoperBedrijfsGLN());
                else if (!vorigeKoperGLN.equals(transactie.getKoperBedrijfsGLN()))
                    activity.openMelding("verzamelen_controle", null);
            }

            // This needs both the transaction's own scan flag and the scanMelding behaviour
            // setting.
            if (transactie.isScanMelding() && scanGedragHelper.get("scanMelding", false)) {
                activity.openMelding("scan_melding", null);
            }

            // barcode is gevonden
            return true;
        } else {
            transactieNietGevondenMelding(transactieKlokNummerWeergave);

            // barcode is niet gevonden, dus voer de regel waar je de reeks gaat wissen uit, is deze true, dan ga je wissen
            return !scanGedragHelper.get("partijRFHWissenBijNietGevonden", false);
        }
    }

    private void instellenVorigKoperGLN(String koperGLN) {
        activity.getSettings().set("koperGLN", koperGLN);
    }

    private String ophalenVorigeKoperGLN() {
        return activity.getSettings().get("koperGLN", "");
    }
}
