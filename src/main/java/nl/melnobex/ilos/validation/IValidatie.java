/*
 * Contract for a barcode check: set the scanned barcode first, then call valideer.
 */
package nl.melnobex.ilos.validation;

public interface IValidatie {

    void setGescandeBarcode(String gescandeBarcode);

    boolean valideer();
}
