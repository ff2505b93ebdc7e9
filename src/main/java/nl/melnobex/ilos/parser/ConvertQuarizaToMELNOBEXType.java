/*
 * Normalises a symbology name and converts it to the Type enum. Spaces, hyphens and underscores
 * are removed and the rest is uppercased before the switch, so 'Code-128', 'code 128' and
 * 'CODE_128' all reach CODE128. Unmatched names return UNKNOWN, and a null argument throws
 * NullPointerException at the first replace.
 */
package nl.melnobex.ilos.parser;

import java.util.Locale;

public final class ConvertQuarizaToMELNOBEXType {
    public static Type convert(String boType) {
        boType = boType.replace(" ", "");
        boType = boType.replace("-", "");
        boType = boType.replace("_", "");
        boType = boType.toUpperCase(Locale.getDefault());
        switch (boType) {
            case "AZTEC":
                return Type.AZT;
            case "CODABAR":
                return Type.CODABAR;
            case "CODE128":
                return Type.CODE128;
            case "CODE39":
                return Type.CODE39;
            case "CODE93":
                return Type.CODE93;
            case "DATAMATRIX":
                return Type.DATAMATRIX;
            case "EAN13":
                return Type.EAN13;
            case "EAN8":
                return Type.EAN8;
            case "GS1128":
                return Type.GS1_128;
            // After normalising, 'Interleaved 2 of 5' becomes INTERLEAVED2OF5, the second spelling
            // that gives I2O5.
            case "INT25":
            case "INTERLEAVED2OF5":
                return Type.I2O5;
            case "MAXICODE":
                return Type.UNKNOWN;
            case "MICROQR":
            case "QRCODE":
            case "QR":
                return Type.QRCODE;
            case "PDF417":
                return Type.PDF417;
            case "UPCA":
                return Type.UPC_A;
            // Only UPCE0 matches here: a normalised 'UPC-E' becomes UPCE and gets UNKNOWN.
            case "UPCE0":
                return Type.UPC_E;
            default:
                return Type.UNKNOWN;
        }
    }
}
