package nl.melnobex.ilos.postscanprocessor.floritrack.exists;

import nl.melnobex.ilos.constants.IconTypes;
import nl.melnobex.ilos.database.repositories.Repositories;

/**
 * Cross:
 *  Aanvoerbrief is gescanned, maar bestaat niet in het systeem
 * Blue check:
 *  Getoond in plaats van de cross (zonder waarschuwingstoon) bij scantype 7
 */
public final class DeliveryNoteExistsCheckProcessor extends BaseExistsCheckProcessor {

    @Override
    protected String[] getFieldMappingsToCheck() {
        return new String[]{"aanvoerbrief", "deliveryform"};
    }

    @Override
    public void execute() {
        // These setters must run before super.execute, because that is where the icon type and the
        // tone flag are read. If reading the scan type fails, the cross and tone defaults stay in
        // place.
        try {
            // Scan type 7: unknown delivery notes get a blue check and no tone
            if (activity.getScanType().getIlosId() == 7) {
                setWrongIconType(IconTypes.CHECK_BLUE);
                setPlayWrongTone(false);
            }
        } catch (Exception ex) {
            // Silently ignore this
        }

        super.execute();
    }

    @Override
    protected boolean exists(String value) throws Exception {
        Repositories repositories = activity.getRepositories();
        // The raw scanned value is passed as the delivery note id without any parsing.
        return repositories.getTransportOrderRepository().shipmentExistsByDeliveryNoteId(value);
    }
}
