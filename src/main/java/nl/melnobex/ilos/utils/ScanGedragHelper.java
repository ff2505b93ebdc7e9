/*
 * Loads the scan behaviour rows of one scan type once, in the constructor, and answers typed
 * lookups from that list. A row matches when its trimmed name equals the key and its trimmed data
 * type equals the requested type, both ignoring case, and the first match wins. Missing rows,
 * unparsable values and any exception give the caller's default.
 */
package nl.melnobex.ilos.utils;

import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeScanGedragRepository;
import nl.melnobex.ilos.entities.database.ScanTypeScanGedrag;

public class ScanGedragHelper {

    private final List<ScanTypeScanGedrag> scanBehaviors;

    private static final String BOOLEAN = "boolean";
    private static final String STRING = "string";
    private static final String INTEGER = "integer";

    public ScanGedragHelper(IScanTypeScanGedragRepository repo, int scanTypeID) {
        scanBehaviors = repo.getAlleVanScanType(scanTypeID);
    }

    public boolean get(String key, boolean defaultValue) {
        try {
            ScanTypeScanGedrag item = getInternal(key, BOOLEAN);
            if (item != null) {
                // Only a value of "1" after trimming is true. Values such as "true" or "0" give
                // false, not the default.
                return item.getWaarde().trim().equals("1");
            }
        } catch (Exception ex) {
        }
        return defaultValue;
    }

    public String get(String key, String defaultValue) {
        try {
            ScanTypeScanGedrag item = getInternal(key, STRING);
            if (item != null) {
                return item.getWaarde().trim();
            }
        } catch (Exception ex) {
        }
        return defaultValue;
    }

    public int get(String key, int defaultValue) {
        try {
            ScanTypeScanGedrag item = getInternal(key, INTEGER);
            if (item != null) {
                // A non-numeric value such as "abc" throws NumberFormatException, which is caught
                // below, so the default is returned.
                return Integer.parseInt(item.getWaarde().trim());
            }
        } catch (Exception ex) {
        }
        return defaultValue;
    }

    private ScanTypeScanGedrag getInternal(String key, String type) {
        ScanTypeScanGedrag item = null;
        for (ScanTypeScanGedrag temp : scanBehaviors) {
            if (temp.getNaam().trim().equalsIgnoreCase(key) && temp.getDataType().trim().equalsIgnoreCase(type)) {
                item = temp;
                break;
            }
        }
        return item;
    }
}
