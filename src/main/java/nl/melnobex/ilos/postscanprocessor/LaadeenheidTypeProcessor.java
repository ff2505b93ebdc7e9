/*
 * Fills an empty laadeenheidtype field with a configured type number when the scanned field's
 * mapping matches the one named in the scan behaviour. It then moves the field counter to that
 * field and runs its lookup.
 */
package nl.melnobex.ilos.postscanprocessor;

import java.util.List;

import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class LaadeenheidTypeProcessor extends BasePostScanProcessor
{
    @Override
    public void execute()
    {
        ScanGedragHelper sgh = activity.getScanGedragHelper();
        final String mappingOmTeChecken=sgh.get("laadeenheidtypeVullenNaScanVeld","");
        // A null mapping on the scanned field never matches, because equalsIgnoreCase returns
        // false for null.
        if (mappingOmTeChecken.equalsIgnoreCase(field.getMapping()))
        {
            List<Veld> velden = activity.getVelden();
            Veld laadEenheidTypeVeld=null;
            // Takes the first field mapped laadeenheidtype, ignoring case.
            for (Veld veldIntern : velden)
            {
                if (veldIntern.getMapping()
                        .equalsIgnoreCase("laadeenheidtype"))
                {
                    laadEenheidTypeVeld = veldIntern;
                    break;
                }
            }

            if (laadEenheidTypeVeld != null && laadEenheidTypeVeld.isLeeg())
            {

                int laadEenheidtypeTeVullen = sgh.get("laadeenheidtypeVullenType",0);
                // Zero, which is the default, or a negative value leaves the field empty; a
                // setting of 3 is written as the text 3.
                if (laadEenheidtypeTeVullen > 0) {
                    activity.setVeldWaarde(""+laadEenheidtypeTeVullen, laadEenheidTypeVeld.getAndroidId());

                    activity.getVeldTellers().setHuidigVeld(laadEenheidTypeVeld.getNiveau());

                    activity.customLookup(laadEenheidTypeVeld, "laadEenheidType",""+laadEenheidtypeTeVullen,false, false, true);
                }
            }
        }
    }
}
