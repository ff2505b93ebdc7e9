/*
 * Converts an integer symbology code into the Type enum through one fixed switch; eighteen codes
 * are recognised and every other int returns Type.UNKNOWN, never null.
 */
package nl.melnobex.ilos.parser;

public final class ConvertNewlandToMELNOBEXType {
    public static Type convert(int mt65SymType) {

        switch (mt65SymType) {
            case 2:
                return Type.CODE128;
            // Codes 3 and 5 both give GS1_128, so a GS1_128 result cannot be traced back to a
            // single code.
            case 3:
                return Type.GS1_128;
            case 5:
                return Type.GS1_128;
            case 6:
                return Type.ISBT;
            case 7:
                return Type.EAN8;
            case 8:
                return Type.EAN13;
            case 9:
                return Type.UPC_E;
            case 10:
                return Type.UPC_A;
            case 11:
                return Type.CODE11;
            case 13:
                return Type.CODE39;
            case 16:
                return Type.CODABAR;
            case 17:
                return Type.I2O5;
            case 22:
                return Type.CHINA_POST;
            case 23:
                return Type.IATA25;
            case 24:
                return Type.M2O5;
            case 33:
                return Type.TELEPEN;
            // Values above 255 are matched as ordinary ints, and 258 and 261 are the only such
            // codes listed.
            case 258:
                return Type.QRCODE;
            case 261:
                return Type.DATAMATRIX;
            default:
                return Type.UNKNOWN;
        }
    }
}
