/*
 * When karBegeleidingsbriefControle is on and the screen has a field mapped to laadeenheid, checks
 * that the scanned letter belongs to that load unit. It compares the last eight characters of both
 * values, ignoring case and spaces, and always runs the normal ILOS letter lookup afterwards.
 */
package nl.melnobex.ilos.lookup.begeleidingsbrief;

import nl.melnobex.ilos.entities.database.Veld;

public class BegeleidingsBriefILOSLaadeenheidControleLookup extends BegeleidingsBriefILOSLookup {
    @Override
    public boolean doLookup() {
        Veld veldLaadEenheid = getVeldMetMapping("laadeenheid");
        if (scanGedragHelper.get("karBegeleidingsbriefControle", false) && veldLaadEenheid != null) {
            controleerLaadeenheid(veldLaadEenheid, gescandeBarcode.substring(gescandeBarcode.length() - 8).trim());
        }
        return super.doLookup();
    }

    private void controleerLaadeenheid(Veld laadEenheid, String stapelwagenTransportBegeleidingsBrief){
        if(laadEenheid.getWaarde() != null) {
            String laadEenheidWaarde = laadEenheid.getWaarde();
            String laadEenheidID = "";
            try{
                // If the value has fewer than eight characters, substring throws and the ID stays
                // empty. Any non-empty barcode tail then differs from it, so the warning opens.
                laadEenheidID = laadEenheidWaarde.substring(laadEenheidWaarde.length() - 8);
            } catch (Exception ignored){}

            if (!laadEenheidID.trim().equalsIgnoreCase(stapelwagenTransportBegeleidingsBrief)) {
                activity.openMelding("brief_op_verkeerde_laadeenheid_controle", null);
            }
        }
    }
}
