package nl.melnobex.ilos.parser;

@SuppressWarnings("WeakerAccess")
public class Parser {
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_EAN13_LENGTE = "EAN-13".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_CODE39_LENGTE = "Code 39".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_CODE93_LENGTE = "Code 93".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_CODE128_LENGTE = "Code 128".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_UPC_LENGTE = "UPC-E".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_MSI_LENGTE = "MSI".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_QRCODE_LENGTE = "QR Code".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_GS128_LENGTE = "GS1-128".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_M2O5_LENGTE = "Matrix 2 of 5".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_CODABAR_LENGTE = "Codabar".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_S2O5_LENGTE = "Straight 2 of 5".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_I2O5_LENGTE = "Interleaved 2 of 5".length();
    @SuppressWarnings("unused")
    private final static int SYMBOLOGY_DATAMATRIX_LENGTE = "DataMatrix".length();
    private String scan = "";
    private Type symbologie = Type.UNKNOWN;
    private String scanOrigineel;

    public Parser(final String scanned) {
        this.symbologie = Type.UNKNOWN;
        this.scanOrigineel = Trimmer.left(scanned);
        try {
            this.determineType();
        } catch (Exception e) {
            // Any exception in determineType leaves scanOrigineel and scan empty and symbologie
            // UNKNOWN. One example is input shorter than a prefix that is checked before a match
            // is found.
            scanOrigineel = "";
            scan = "";
        }
    }

    /**
     * Each check takes exactly the prefix length, so contains() here acts as startsWith(). The
     * checks run from shortest to longest prefix because substring throws once the input is
     * shorter than the length asked for. For example, "MSI123" is still recognised before the
     * 7-character checks are reached. With no match, symbologie stays UNKNOWN and scan stays "".
     */
    @SuppressWarnings("SimplifiableIfStatement")
    private void determineType() {

        if (this.scanOrigineel.substring(0, 3).contains("MSI")) {
            this.symbologie = Type.MSI;
            this.scan = this.scanOrigineel.substring(3);
            return;
        }
        if (this.scanOrigineel.substring(0, 5).contains("UPC-A")) {
            this.symbologie = Type.UPC_A;
            this.scan = this.scanOrigineel.substring(5);
            return;
        }

        if (this.scanOrigineel.substring(0, 5).contains("UPC-E")) {
            this.symbologie = Type.UPC_E;
            this.scan = this.scanOrigineel.substring(5);
            return;
        }

        if (this.scanOrigineel.substring(0, 6).contains("EAN-13")) {
            this.symbologie = Type.EAN13;
            this.scan = this.scanOrigineel.substring(6);
            return;
        }

        if (this.scanOrigineel.substring(0, 7).contains("Code 39")) {
            this.symbologie = Type.CODE39;
            this.scan = this.scanOrigineel.substring(7);
            return;
        }

        if (this.scanOrigineel.substring(0, 7).contains("QR Code")) {
            this.symbologie = Type.QRCODE;
            this.scan = this.scanOrigineel.substring(7);
            return;
        }

        if (this.scanOrigineel.substring(0, 7).contains("GS1-128")) {
            this.symbologie = Type.GS1_128;
            this.scan = this.scanOrigineel.substring(7);
            return;
        }

        if (this.scanOrigineel.substring(0, 7).contains("Codabar")) {
            this.symbologie = Type.CODABAR;
            this.scan = this.scanOrigineel.substring(7);
            return;
        }

        if (this.scanOrigineel.substring(0, 7).contains("Code 93")) {
            this.symbologie = Type.CODE93;
            this.scan = this.scanOrigineel.substring(7);
            return;
        }


        if (this.scanOrigineel.substring(0, 8).contains("Code 128")) {
            this.symbologie = Type.CODE128;
            this.scan = this.scanOrigineel.substring(8);
            return;
        }

        if (this.scanOrigineel.substring(0, 10).contains("DataMatrix")) {
            this.symbologie = Type.DATAMATRIX;
            this.scan = this.scanOrigineel.substring(10);
            return;
        }

        if (this.scanOrigineel.substring(0, 13).contains("Matrix 2 of 5")) {
            this.symbologie = Type.M2O5;
            this.scan = this.scanOrigineel.substring(13);
            return;
        }


        if (this.scanOrigineel.substring(0, 15).contains("Straight 2 of 5")) {
            this.symbologie = Type.STRT25;
            this.scan = this.scanOrigineel.substring(15);
            return;
        }

        // Last check, so no return is needed. An input of 18 characters or more that matches no
        // prefix keeps the defaults.
        if (this.scanOrigineel.substring(0, 18).contains("Interleaved 2 of 5")) {
            this.symbologie = Type.I2O5;
            this.scan = this.scanOrigineel.substring(18);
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
