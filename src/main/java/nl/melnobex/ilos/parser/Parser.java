/*
 * Splits a scanned string into a symbology and its payload by checking for a known text prefix.
 * The constructor left-trims the input with Trimmer and runs determineType. That method tests
 * prefixes in a fixed order and, on the first hit, stores the Type and everything after the
 * prefix. Any exception during the search clears both strings and leaves symbologie at UNKNOWN.
 * The getters then return these stored results, and nothing is parsed again later.
 */
package nl.melnobex.ilos.parser;

@SuppressWarnings("WeakerAccess")
public class Parser {
    /**
     * Each length serves twice: as the window compared at the start of the scan and as the cut
     * point where the payload begins, for example 7 for 'Code 39'.
     */
    private final static int SYMBOLOGY_EAN13_LENGTE = "EAN-13".length();
    private final static int SYMBOLOGY_CODE39_LENGTE = "Code 39".length();
    private final static int SYMBOLOGY_CODE93_LENGTE = "Code 93".length();
    private final static int SYMBOLOGY_CODE128_LENGTE = "Code 128".length();
    private final static int SYMBOLOGY_UPC_LENGTE = "UPC-E".length();
    private final static int SYMBOLOGY_MSI_LENGTE = "MSI".length();
    private final static int SYMBOLOGY_QRCODE_LENGTE = "QR Code".length();
    private final static int SYMBOLOGY_GS128_LENGTE = "GS1-128".length();
    private final static int SYMBOLOGY_M2O5_LENGTE = "Matrix 2 of 5".length();
    private final static int SYMBOLOGY_CODABAR_LENGTE = "Codabar".length();
    private final static int SYMBOLOGY_S2O5_LENGTE = "Straight 2 of 5".length();
    private final static int SYMBOLOGY_I2O5_LENGTE = "Interleaved 2 of 5".length();
    private final static int SYMBOLOGY_DATAMATRIX_LENGTE = "DataMatrix".length();
    /**
     * Stays empty when no prefix matches, so an unrecognised scan yields an empty payload rather
     * than the raw text.
     */
    private String scan = "";
    private Type symbologie = Type.UNKNOWN;
    private String scanOrigineel;

    /**
     * The prefix search cannot make the constructor throw. A scan shorter than the window being
     * tested, such as '1234' against the 5-character UPC window, raises
     * StringIndexOutOfBoundsException, and the catch turns that into empty strings.
     */
    public Parser(final String scanned) {
        this.symbologie = Type.UNKNOWN;
        this.scanOrigineel = Trimmer.left(scanned);
        try {
            this.determineType();
        } catch (Exception e) {
            scanOrigineel = "";
            scan = "";
        }
    }

    /**
     * Each test takes exactly the prefix length from the start, so contains acts as a starts-with
     * check. Window sizes never shrink along the order (3, 5, 6, 7, 8, 10, 13, 15, 18), and a
     * string that matches nothing is tested until a window exceeds its length. Example: 'Code
     * 128ABC' fails the 3, 5, 6 and 7-character tests, matches the 8-character 'Code 128' window
     * and keeps 'ABC'.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    private void determineType() {

        if (this.scanOrigineel.substring(0, SYMBOLOGY_MSI_LENGTE).contains("MSI")) {
            this.symbologie = Type.MSI;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_MSI_LENGTE);
            return;
        }
        // UPC-A and UPC-E share the 5-character window and differ only in the last letter.
        if (this.scanOrigineel.substring(0, SYMBOLOGY_UPC_LENGTE).contains("UPC-A")) {
            this.symbologie = Type.UPC_A;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_UPC_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_UPC_LENGTE).contains("UPC-E")) {
            this.symbologie = Type.UPC_E;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_UPC_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_EAN13_LENGTE).contains("EAN-13")) {
            this.symbologie = Type.EAN13;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_EAN13_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_CODE39_LENGTE).contains("Code 39")) {
            this.symbologie = Type.CODE39;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_CODE39_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_QRCODE_LENGTE).contains("QR Code")) {
            this.symbologie = Type.QRCODE;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_QRCODE_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_GS128_LENGTE).contains("GS1-128")) {
            this.symbologie = Type.GS1_128;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_GS128_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_CODABAR_LENGTE).contains("Codabar")) {
            this.symbologie = Type.CODABAR;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_CODABAR_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_CODE93_LENGTE).contains("Code 93")) {
            this.symbologie = Type.CODE93;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_CODE93_LENGTE);
            return;
        }


        if (this.scanOrigineel.substring(0, SYMBOLOGY_CODE128_LENGTE).contains("Code 128")) {
            this.symbologie = Type.CODE128;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_CODE128_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_DATAMATRIX_LENGTE).contains("DataMatrix")) {
            this.symbologie = Type.DATAMATRIX;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_DATAMATRIX_LENGTE);
            return;
        }

        if (this.scanOrigineel.substring(0, SYMBOLOGY_M2O5_LENGTE).contains("Matrix 2 of 5")) {
            this.symbologie = Type.M2O5;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_M2O5_LENGTE);
            return;
        }


        if (this.scanOrigineel.substring(0, SYMBOLOGY_S2O5_LENGTE).contains("Straight 2 of 5")) {
            this.symbologie = Type.STRT25;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_S2O5_LENGTE);
            return;
        }

        // This is the last test, so a miss here leaves scan empty and symbologie UNKNOWN.
        if (this.scanOrigineel.substring(0, SYMBOLOGY_I2O5_LENGTE).contains("Interleaved 2 of 5")) {
            this.symbologie = Type.I2O5;
            this.scan = this.scanOrigineel.substring(SYMBOLOGY_I2O5_LENGTE);
        }


    }

    public Type getSymbologie() {
        return this.symbologie;
    }

    public String getScan() {
        return this.scan;
    }

    @Override
    public String toString() {
        return "Parser{" +
                "scanOrigineel='" + scanOrigineel + '\'' +
                ", scan='" + scan + '\'' +
                ", symbologie=" + symbologie +
                '}';
    }
}
