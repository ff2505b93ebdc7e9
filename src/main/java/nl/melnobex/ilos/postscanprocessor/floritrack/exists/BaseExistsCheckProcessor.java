package nl.melnobex.ilos.postscanprocessor.floritrack.exists;

import nl.melnobex.ilos.constants.IconTypes;
import nl.melnobex.ilos.postscanprocessor.BasePostScanProcessor;

/**
 * Marks the scanned field with a check or a cross depending on whether its value exists.
 * Subclasses supply the lookup and the field mappings it applies to.
 */
public abstract class BaseExistsCheckProcessor extends BasePostScanProcessor {

    /**
     * Defaults to a cross with a warning tone. Subclasses may change both, but only before calling
     * execute, which reads them.
     */
    private IconTypes wrongIconType = IconTypes.CROSS;
    private boolean playWrongTone = true;

    @Override
    public void execute() {
        // The check runs only when the scan behaviour setting "controleOfZendingBestaat" is on,
        // and it defaults to off.
        boolean executeCheck = activity.getScanGedragHelper().get("controleOfZendingBestaat", false);
        if (executeCheck && checkFieldMapping()) {
            try {
                String rawValue = field.getWaarde();

                // Any exception here, such as an unparsable number, is swallowed, so no icon is
                // shown and no tone is played.
                boolean exists = exists(rawValue);

                // Update icons when the value doesn't exist
                if (!exists) {
                    activity.showFieldIcon(field, wrongIconType);

                    if (playWrongTone) {
                        // Play warning tone
                        activity.playWarningTone(0.5, 0);
                    }
                } else {
                    // Match
                    activity.showFieldIcon(field, IconTypes.CHECK_GREEN);
                }
            } catch (Exception ex) {
                //Catch silently...
            }
        }
    }

    /**
     * Check if a given value exists within the system
     */
    protected abstract boolean exists(String value) throws Exception;

    /**
     * Returns the fieldMappings to check when the field
     * is scanned
     */
    protected abstract String[] getFieldMappingsToCheck();

    /**
     * Validate if the given field should be checked with this processor
     */
    private boolean checkFieldMapping() {
        String[] fieldMappingsToCheck = getFieldMappingsToCheck();

        for (String fieldMappingToCheck : fieldMappingsToCheck) {
            // The comparison ignores case, so a mapping "ZendingId" matches "zendingid".
            if (field.getMapping().equalsIgnoreCase(fieldMappingToCheck)) {
                return true;
            }
        }

        return false;
    }

    public void setWrongIconType(IconTypes icon) {
        this.wrongIconType = icon;
    }

    public void setPlayWrongTone(boolean playTone) {
        this.playWrongTone = playTone;
    }
}
