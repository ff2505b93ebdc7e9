/*
 * Converts an integer symbology code into the app's Type enum through one fixed switch. Thirteen
 * codes are recognised, and any other int, negative ones included, falls through to Type.UNKNOWN,
 * so callers never get null or an exception.
 */
package nl.melnobex.ilos.parser;

public final class ConvertChainWayToMELNOBEXType {
    public static Type convert(int boSymbology) {

        switch (boSymbology) {
            case 0:
                return Type.AZT;
            case 3:
                return Type.CODE128;
            case 4:
                return Type.CODE39;
            case 5:
                return Type.CODE93;
            case 6:
                return Type.EAN8;
            case 7:
                return Type.EAN13;
            case 11:
                return Type.PDF417;
            case 12:
                return Type.UPC_A;
            case 13:
                return Type.UPC_E;
            case 25:
                return Type.QRCODE;
            case 43:
                return Type.DATAMATRIX;
            case 45:
                return Type.I2O5;
            case 46:
                return Type.GS1_128;
            // Unlisted codes such as 1 or 2 land here.
            default:
                return Type.UNKNOWN;
        }
    }
}
