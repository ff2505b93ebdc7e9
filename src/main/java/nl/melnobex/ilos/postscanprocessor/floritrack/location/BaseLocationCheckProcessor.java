package nl.melnobex.ilos.postscanprocessor.floritrack.location;

import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.postscanprocessor.BasePostScanProcessor;

/**
 * Base for processors that compare a delivery location GLN with the location where the scan takes
 * place.
 */
public abstract class BaseLocationCheckProcessor extends BasePostScanProcessor {

    /**
     * Fetches the gln from the location field, or from the activity
     * when the field has no value.
     */
    protected String getScanLocationGln() {
        Veld locationField = getLocationField();

        String locationGln = null;
        // Get the location gln
        if (locationField != null) {
            locationGln = locationField.getWaarde();
        }

        // Only a missing location field or a null field value falls back to the activity's scan
        // location.
        if (locationGln == null) {
            locationGln = activity.getScanLocationGln();
        }

        return locationGln;
    }

    /**
     * Returns the location field so it can be marked.
     */
    protected Veld getLocationField() {
        // Returns the first field mapped to "location" or "locatiegln", ignoring case, or null
        // when there is none.
        for (Veld field : activity.getVelden()) {
            // Check if the current field is the location field
            if (field.getMapping().equalsIgnoreCase("location") || field.getMapping().equalsIgnoreCase("locatiegln")) {
                return field;
            }
        }

        return null;
    }
}
