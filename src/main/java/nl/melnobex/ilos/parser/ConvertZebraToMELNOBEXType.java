/*
 * Converts a 'LABEL-TYPE-…' string into the Type enum by exact, case-sensitive comparison. Any
 * label not listed, including lowercase forms, returns UNKNOWN, and a null argument throws
 * NullPointerException from the string switch.
 */
package nl.melnobex.ilos.parser;

public final class ConvertZebraToMELNOBEXType {
    public static Type convert(String zebraType) {

        switch (zebraType) {
            case "LABEL-TYPE-AZTEC":
                return Type.AZT;
            case "LABEL-TYPE-CODABAR":
                return Type.CODABAR;
            case "LABEL-TYPE-CODE128":
                return Type.CODE128;
            case "LABEL-TYPE-CODE39":
                return Type.CODE39;
            case "LABEL-TYPE-CODE93":
                return Type.CODE93;
            case "LABEL-TYPE-DATAMATRIX":
                return Type.DATAMATRIX;
            case "LABEL-TYPE-EAN13":
                return Type.EAN13;
            case "LABEL-TYPE-EAN8":
                return Type.EAN8;
            // The EAN128 label is the one that yields GS1_128.
            case "LABEL-TYPE-EAN128":
                return Type.GS1_128;
            case "LABEL-TYPE-I2OF5":
                return Type.I2O5;
            case "LABEL-TYPE-PDF417":
                return Type.PDF417;
            case "LABEL-TYPE-QRCODE":
                return Type.QRCODE;
            case "LABEL-TYPE-UPCA":
                return Type.UPC_A;
            // Only the UPCE0 form is listed; any other UPC-E label reaches the default.
            case "LABEL-TYPE-UPCE0":
                return Type.UPC_E;
            // MAXICODE and GS1-DATABAR are named here yet return UNKNOWN, so callers cannot tell
            // them apart from unsupported labels.
            case "LABEL-TYPE-MAXICODE":
                return Type.UNKNOWN;
            case "LABEL-TYPE-GS1-DATABAR":
                return Type.UNKNOWN;
            default:
                return Type.UNKNOWN;
        }
    }

}
