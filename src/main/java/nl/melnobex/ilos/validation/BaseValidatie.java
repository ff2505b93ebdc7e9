/*
 * Base for barcode checks: stores the scanned barcode and offers subclasses a case-insensitive
 * list lookup.
 */
package nl.melnobex.ilos.validation;

import java.util.List;

public abstract class BaseValidatie implements IValidatie {

    protected String gescandeBarcode;

    @Override
    public void setGescandeBarcode(String gescandeBarcode) {
        this.gescandeBarcode = gescandeBarcode;
    }

    /**
     * Returns true on the first item that matches part ignoring case; an empty list gives false.
     */
    protected boolean validatePartOnList(List<String> items, String part) {
        boolean isValid = false;
        for (String item : items) {
            if (item.equalsIgnoreCase(part)) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }
}
