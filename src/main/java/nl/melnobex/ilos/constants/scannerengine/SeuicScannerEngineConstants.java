/*
 * Integer codes for SEUIC scanner engine settings: symbology switches, check-digit options,
 * preambles and length limits, as the names say. The class holds constants only and sends them
 * nowhere.
 */
package nl.melnobex.ilos.constants.scannerengine;

public final class SeuicScannerEngineConstants {
    public static final int UPCA_ENABLED = 257;
    public static final int UPCE_ENABLED = 258;
    public static final int UPCE1_ENABLED = 259;
    public static final int EAN8_ENABLED = 260;
    public static final int EAN13_ENABLED = 261;

    /**
     * The UPC and EAN transmit-check-digit codes run from 263 to 267, and the matching preambles
     * run from 268 to 270. They are declared by symbology rather than in numeric order.
     */
    public static final int UPCA_TRANSMIT_CHECK_DIGIT = 263;
    public static final int UPCA_PREAMBLE = 268;

    public static final int UPCE_TRANSMIT_CHECK_DIGIT = 264;
    public static final int UPCE_PREAMBLE = 269;

    public static final int UPCE1_TRANSMIT_CHECK_DIGIT = 265;
    public static final int UPCE1_PREAMBLE = 270;

    public static final int EAN13_TRANSMIT_CHECK_DIGIT = 266;
    public static final int EAN8_TRANSMIT_CHECK_DIGIT = 267;

    public static final int CODE128_ENABLED = 289;
    public static final int GS1128_ENABLED = 292;
    public static final int ISBT128_ENABLED = 293;

    public static final int CODE39_ENABLED = 305;
    public static final int CODE39_FULL_ASCII_CONVERSION = 307;

    /**
     * Verification (313) is declared before transmit (312), so the numbers do not follow
     * declaration order; look codes up by name, not by position.
     */
    public static final int CODE39_CHECK_DIGIT_VERIFICATION = 313;
    public static final int CODE39_TRANSMIT_CHECK_DIGIT = 312;
    public static final int CODABAR_ENABLED = 401;
    public static final int CODE93_ENABLED = 321;
    public static final int CODE11_ENABLED = 337;

    public static final int I2O5_ENABLED = 353;
    /**
     * The minimum and maximum lengths for interleaved 2 of 5 have their own codes, separate from
     * its enable switch.
     */
    public static final int I2O5_MINIMAL_LENGTH = 354;
    public static final int I2O5_MAXIMAL_LENGTH = 355;

    public static final int MSI_ENABLED = 513;
    public static final int CHINA_POST_ENABLED = 577;

    public static final int M2O5_ENABLED = 593;

    /**
     * DATAMATRIX_INVERSE (564) is a separate setting from DATAMATRIX_ENABLED (561).
     */
    public static final int DATAMATRIX_INVERSE = 564;
    public static final int DATAMATRIX_ENABLED = 561;
    public static final int QRCODE_ENABLED = 545;
    public static final int MICROQR_ENABLED = 549;
    public static final int AZTEC_CODE_ENABLED = 753;
    public static final int MICROPDF_ENABLED = 721;
    public static final int PDF417_ENABLED = 705;
    public static final int TELEPEN_ENABLED = 785;
}
