package nl.melnobex.ilos.lookup.distributiebon;

import nl.melnobex.ilos.entities.database.Transactie;
import nl.melnobex.ilos.lookup.BasisLookup;

/**
 * Laat een melding zien op basis van een EAN distributiebon-scan (de partijbarcode)
 */
public final class DistributieBonPartijRheinMaas extends BasisLookup {

    @Override
    public boolean doLookup() {
        // A scan that cannot be split or has an invalid time goes to the not-found result without
        // a message or tone.
        try {
            RheinMaasBarcode rmb = new RheinMaasBarcode(gescandeBarcode);
            return handleTransactieHuidig(rmb);
        } catch (Exception ignored) {
            // barcode is niet gevonden, dus voer de regel waar je de reeks gaat wissen uit, is deze true, dan ga je wissen
            return !activity.getScanGedragHelper().get("partijRMWissenBijNietGevonden", false);
        }
    }

    /**
     * Tries the scanned time, then one second earlier, then one second later. A match without a
     * buyer also moves on to the next try.
     */
    private boolean handleTransactieHuidig(RheinMaasBarcode rmb) {

        // The lookup key has no "000" prefix and no checksum. For example, clock "5", time
        // 12:30:45 and reference "07" give "512304507".
        Transactie transactie = bepaalTransactie(rmb.GetBarcodeCurrent(false, false));
        if (transactie != null) {
            if (transactie.getKoperBedrijf() == null) {
                return handleTransactieVerleden(rmb);
            }
            // An exact match keeps the field as scanned. Only an earlier or later match rewrites
            // it.
            toonMelding(String.format("%s (%s)", transactie.getKoperBedrijf(), rmb.GetBarcodeCurrent(true, true)));

            // barcode is gevonden
            return true;
        } else {
            return handleTransactieVerleden(rmb);
        }
    }

    private boolean handleTransactieVerleden(RheinMaasBarcode rmb) {

        Transactie transactie = bepaalTransactie(rmb.GetBarcodePast(false, false));
        if (transactie != null) {
            if (transactie.getKoperBedrijf() == null) {
                return handleTransactieToekomst(rmb);
            }
            toonMelding(String.format("%s (%s)", transactie.getKoperBedrijf(), rmb.GetBarcodePast(true, true)));
            // Update the field with the changed barcode
            this.field.setWaarde(rmb.GetBarcodePast(true, true));
            // barcode is gevonden
            return true;
        } else {
            return handleTransactieToekomst(rmb);
        }
    }

    private boolean handleTransactieToekomst(RheinMaasBarcode rmb) {

        Transactie transactie = bepaalTransactie(rmb.GetBarcodeFuture(false, false));
        if (transactie != null) {
            if (transactie.getKoperBedrijf() == null) {
                return transactieNietGevondenMelding();
            }
            toonMelding(String.format("%s (%s)", transactie.getKoperBedrijf(), rmb.GetBarcodeFuture(true, true)));
            // Update the field with the changed barcode
            this.field.setWaarde(rmb.GetBarcodeFuture(true, true));
            // barcode is gevonden
            return true;
        } else {
            return transactieNietGevondenMelding();
        }
    }

    /**
     * Repository errors count as not found and move on to the next time shift.
     */
    private Transactie bepaalTransactie(String barcodeReferentie) {
        Transactie transaction = null;
        try {
            transaction = repositories.getTransactieRepository().getMetBarcodeReferentie(barcodeReferentie);
        } catch (Exception ignored) {
        }
        return transaction;
    }

    private boolean transactieNietGevondenMelding() {
        // Shows the raw scan, not one of the shifted keys.
        toonMelding(String.format("Transactie niet gevonden (%s)", gescandeBarcode));
        activity.playWarningTone();

        // barcode is niet gevonden, dus voer de regel waar je de reeks gaat wissen uit, is deze true, dan ga je wissen
        return !activity.getScanGedragHelper().get("partijRMWissenBijNietGevonden", false);
    }
}
