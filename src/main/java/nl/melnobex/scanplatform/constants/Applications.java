package nl.melnobex.scanplatform.constants;

/**
 * Applications.
 */
public final class Applications {

    /** The bisitscan app. */
    public static String MELNOBEX_SCAN_APP = "MELNOBEXScan";
    /** The melnobex chauffeur app. */
    public static String MELNOBEX_CHAUFFEUR_APP = "BLMS";
}
