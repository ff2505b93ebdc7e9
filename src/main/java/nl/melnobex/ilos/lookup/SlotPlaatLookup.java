/*
 * Shows "766 - " followed by the barcode from index 18 onward and always lets the flow continue.
 */
package nl.melnobex.ilos.lookup;

public class SlotPlaatLookup extends BasisLookup {

	public boolean doLookup() {
        toonMelding("766 - " + gescandeBarcode.substring(18));
        return true;
	}

}
