/*
 * Replaces the local scan locations with the API's list when the device is online and the list is
 * non-empty. Each API location is copied field by field into a new ScanLocatie. Every path returns
 * true, so scan locations never stop startup, even when none are stored.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.util.Log;

import io.sentry.Sentry;

import java.util.List;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.locations.Location;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public final class ScanLocatiesStap extends AbstractStap {

    public ScanLocatiesStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        return getAndProcessScanLocations();
    }

    @Override
    public int getAantalProgressBarStappen() {
        return 3;
    }

    private boolean getAndProcessScanLocations() {
        try {
            boolean hasInternetConnection = activity.getInternetStatus();

            if (hasInternetConnection) {
                activity.updateProgressBar();

                activity.updateStatusMessage("Ophalen scanlocaties");
                List<Location> locations = APIHelper.getLocations(activity);

                // A null or empty list keeps the existing scan locations and skips both remaining
                // progress advances, so only one of the three units is used.
                if (locations != null && !locations.isEmpty()) {
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Verwerken scanlocaties");
                    // The table is cleared before any insert. If create throws midway, only the
                    // locations saved so far remain and the step still returns true.
                    repositories.getScanLocatieRepository().deleteAll();

                    for (Location location : locations) {
                        ScanLocatie scanLocation = new ScanLocatie();
                        // The id, GLN, name, list visibility and handover company GLN are copied;
                        // nothing else from the API location is stored.
                        scanLocation.setScanLocatieID(location.getScanLocatieID());
                        scanLocation.setLocatieGLN(location.getLocationGln());
                        scanLocation.setLocatieNaam(location.getLocationName());
                        scanLocation.setZichtbaarInLijst(location.isAvailableInList());
                        scanLocation.setOverdrachtBedrijfsGLN(location.getHandoverCompanyGln());
                        repositories.getScanLocatieRepository().create(scanLocation);
                    }

                    activity.updateProgressBar();
                    activity.updateStatusMessage("Scanlocaties verwerkt");
                }
            }

            return true;
        } catch (Exception ex) {
            // The log tag here is the simple class name, while the other steps use the full name.
            Log.wtf(this.getClass().getSimpleName(), ex);
            Sentry.captureException(ex);
            return true;
        }
    }

}
