/*
 * After a scan, shows a popup when a scanned location is unknown or has no handover company GLN,
 * provided the scan behaviour enables that check.
 */
package nl.melnobex.ilos.postscanprocessor;

import android.util.Log;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.ilos.helpers.ArrayHelper;

public final class HandoverLocationProcessor extends BasePostScanProcessor
{
    @Override
    public void execute()
    {
        boolean executeCheck = activity.getScanGedragHelper().get("handoverCheckCorrectLocation", false);
        // Only fields mapped as location or locatiegln are checked, and the check setting defaults
        // to false when it is absent.
        boolean mappingIsCorrect = ArrayHelper.contains(new String[] {"location", "locatiegln"}, field.getMapping());

        if (executeCheck && mappingIsCorrect)
        {
        	try
            {
        		String locationGln = field.getWaarde();
                Repositories repositories = activity.getRepositories();
				ScanLocatie scanlocation = repositories.getScanLocatieRepository().getByGLN(locationGln);
				// A null or empty handover GLN counts the same as an unknown location; nothing
				// happens when it is set.
				if (scanlocation == null || scanlocation.getOverdrachtBedrijfsGLN() == null || scanlocation.getOverdrachtBedrijfsGLN().isEmpty())
				{
					activity.openMelding("handover_invalid_location", null); // locatie onbekend of zonder overdrachtsmogelijkheden
				}
            }
            catch (Exception e)
            {
            	// Errors are logged here and not rethrown, so the bootstrapper's own handler never
            	// sees them.
            	Log.e(this.getClass().getSimpleName(), "Error while executing checks.", e);
            }

        }
    }
}
