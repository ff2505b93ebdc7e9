/*
 * When the afleverLocatieScanLocatieControle behaviour setting is on, compares the delivery
 * location gln recorded for a scanned delivery note with the gln of the scan location, and reports
 * the outcome with icons and a tone. The scan location comes from the location field, or from the
 * activity when that field has no value.
 */
package nl.melnobex.ilos.postscanprocessor.floritrack.location;

import nl.melnobex.ilos.constants.IconTypes;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Veld;

public final class DeliveryNoteLocationCheckProcessor extends BaseLocationCheckProcessor {

    @Override
    public void execute() {
        boolean executeCheck = activity.getScanGedragHelper().get("afleverLocatieScanLocatieControle", false);
        if (executeCheck && (field.getMapping().equalsIgnoreCase("aanvoerbrief") || field.getMapping().equalsIgnoreCase("deliveryform"))) {
            // Any exception inside is swallowed, so a failing lookup shows no icon and plays no
            // tone.
            try {
                String deliveryNoteId = field.getWaarde();

                Repositories repositories = activity.getRepositories();
                String deliveryLocationGln = repositories.getTransportOrderRepository().getDeliveryLocationByDeliveryNoteId(deliveryNoteId);

                // A null result means no delivery location is known for the note, and then nothing
                // is shown at all.
                if (deliveryLocationGln != null) {
                    String locationGln = getScanLocationGln();
                    Veld locationField = getLocationField();
                    // The comparison ignores case; when no scan location gln is available,
                    // locationGln is null and equalsIgnoreCase returns false, so the mismatch
                    // branch runs.
                    if (!deliveryLocationGln.equalsIgnoreCase(locationGln)) {
                        activity.showAndHideIcon(IconTypes.CROSS, 5);
                        activity.showFieldIcon(locationField, IconTypes.CROSS);
                        activity.playWarningTone(0.5, 0);
                    } else {
                        // Match
                        activity.showAndHideIcon(IconTypes.CHECK_GREEN, 5);
                        activity.showFieldIcon(locationField, IconTypes.CHECK_GREEN);
                    }
                }
            } catch (Exception ex) {
                //Catch silently...
            }
        }
    }
}
