/*
 * Converts an exact symbology label into the Type enum. Matching is case- and
 * punctuation-sensitive, so 'Code128/ISBT128' gives CODE128 while 'code128' or 'Code 128' returns
 * UNKNOWN; a null argument throws NullPointerException from the string switch.
 */
package nl.melnobex.ilos.parser;

public final class ConvertSeuicToMELNOBEXType {
    public static Type convert(String seuicType) {

        switch (seuicType) {
            case "Aztec":
                return Type.AZT;
            case "Codabar":
                return Type.CODABAR;
            // Labels combined with a slash match only as the whole string, so 'Code128' alone
            // falls to the default.
            case "Code128/ISBT128":
                return Type.CODE128;
            case "Code39":
                return Type.CODE39;
            case "Code93":
                return Type.CODE93;
            case "DataMatrix":
                return Type.DATAMATRIX;
            case "EAN-13":
                return Type.EAN13;
            case "EAN-8":
                return Type.EAN8;
            case "GS1-128":
                return Type.GS1_128;
            case "Interleaved 2 of 5":
                return Type.I2O5;
            case "PDF417":
                return Type.PDF417;
            case "QR":
                return Type.QRCODE;
            case "UPC-A":
                return Type.UPC_A;
            case "UPC-E/E1":
                return Type.UPC_E;
            default:
                return Type.UNKNOWN;
        }
    }
}
