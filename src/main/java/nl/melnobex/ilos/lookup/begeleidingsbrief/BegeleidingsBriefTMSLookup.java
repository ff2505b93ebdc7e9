/*
 * Shows everything after the first 13 characters of a TMS letter barcode as the document ID. If
 * karKoperControleTMSBrief is on, it then checks that the leading 13-character GLN matches the
 * buyer stored under koperGLN, the same settings key DistributieBonPartij uses.
 */
package nl.melnobex.ilos.lookup.begeleidingsbrief;

import nl.melnobex.ilos.lookup.BasisLookup;

public class BegeleidingsBriefTMSLookup extends BasisLookup {
    @Override
    public boolean doLookup() {
        String documentID = gescandeBarcode.substring(13);
        toonMelding(documentID);

        if (scanGedragHelper.get("karKoperControleTMSBrief", false)) {
            controleVerzamelenKoper();
        }

        return true;
    }

    private void controleVerzamelenKoper() {
        String opdrachtGeverGLN = gescandeBarcode.substring(0, 13);

        String vorigeKoperGLN = ophalenVorigeKoperGLN();
        // An empty stored value means no buyer is stored yet, so the first GLN is saved. A later
        // case-sensitive mismatch opens verzamelen_controle without replacing the stored GLN.
        if (vorigeKoperGLN.isEmpty()) {
            instellenVorigKoperGLN(opdrachtGeverGLN);
        } else if (!vorigeKoperGLN.equals(opdrachtGeverGLN)) {
            activity.openMelding("verzamelen_controle", null);
        }
    }

    private void instellenVorigKoperGLN(String koperGLN) {
        activity.getSettings().set("koperGLN", koperGLN);
    }

    private String ophalenVorigeKoperGLN() {
        return activity.getSettings().get("koperGLN", "");
    }

}
