/*
 * Accepts a GRAI barcode only if the inherited check digit passes and its prefix and asset type
 * match fixed values.
 */
package nl.melnobex.ilos.validation;

public final class SlotplaatValidatie extends EAN128GRAIValidatie {

    private static final int ASSETTYPE_BEGIN_INDEX = 14;
    private static final int ASSETTYPE_EIND_INDEX = 17;

    @Override
    public boolean valideer() {
        boolean result = super.valideer();

        // Unlike the superclass check, these substrings throw for barcodes shorter than 17
        // characters.
        String firstPart = gescandeBarcode.substring(0, 14);
        String type = gescandeBarcode.substring(ASSETTYPE_BEGIN_INDEX, ASSETTYPE_EIND_INDEX);

        return ("80030871302200".equals(firstPart))
                    && "766".equals(type)
                    && result;
    }
}
