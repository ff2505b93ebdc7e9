/*
 * Handles an ILOS accompanying letter whose barcode starts with the 13-character client GLN,
 * followed by a document ID at positions 13 to 21 that is shown as the message. When
 * debiteurControle is on, it first checks the client's delivery auction against the one kept in
 * the settings.
 */
package nl.melnobex.ilos.lookup.begeleidingsbrief;

import nl.melnobex.ilos.entities.database.Debiteur;
import nl.melnobex.ilos.lookup.BasisLookup;

public class BegeleidingsBriefILOSLookup extends BasisLookup {
    @Override
    public boolean doLookup() {
        if (scanGedragHelper.get("debiteurControle", false))
            controleAfleverVeiling();
        String documentID = gescandeBarcode.substring(13, 22);
        toonMelding(documentID);
        return true;
    }

    private void controleAfleverVeiling(){
        String opdrachtGeverGLN = gescandeBarcode.substring(0, 13);

        try {
            Debiteur debiteur = repositories.getDebiteurenRepository().getFirst(opdrachtGeverGLN);
            if(debiteur != null){
                String laatsteAfleverVeiling = activity.getSettings().get("afleverVeiling", "");
                // The first scan of a known debtor stores its auction number. Later scans with a
                // different number open laden_controle with that number and do not overwrite the
                // stored one.
                if(laatsteAfleverVeiling.isEmpty()){
                    activity.getSettings().set("afleverVeiling", debiteur.getAfleverVeilingNummer());
                }
                else if (!laatsteAfleverVeiling.equalsIgnoreCase(debiteur.getAfleverVeilingNummer())){
                    activity.openMelding("laden_controle", debiteur.getAfleverVeilingNummer());
                }
            }
        }
        catch (Exception ignored){}
    }
}
