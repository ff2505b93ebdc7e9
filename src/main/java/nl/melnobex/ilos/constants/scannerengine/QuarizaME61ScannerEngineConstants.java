/*
 * String keys for working with the QUARIZA ME61 scanner engine: an intent action name, the extra
 * keys read from its intents, symbology names and per-symbology property names. The class holds
 * constants only and cannot be subclassed.
 */
package nl.melnobex.ilos.constants.scannerengine;

/**
 * Holds all constants to deal with the QUARIZA scanner engine
 */

public final class QuarizaME61ScannerEngineConstants {
    //Actions
    public static final String ACTION_NAME = "android.intent.action.MEF_ACTION";
    //Intent Extras
    public static final String TYPE_INTENT_EXTRA = "type";
    public static final String DATA_INTENT_EXTRA = "data";
    public static final String TIME_INTENT_EXTRA = "time";
    //Barcode symbologies
    public static final String SYMBOLOGY_CODE11 = "CODE11";
    public static final String SYMBOLOGY_CODE39 = "CODE39";
    public static final String SYMBOLOGY_CODE32 = "CODE32";
    public static final String SYMBOLOGY_INTERLEAVED_2_OF_5 = "INT25";
    public static final String SYMBOLOGY_UPCA = "UPC-A";
    public static final String SYMBOLOGY_UPCE1 = "UPC-E1";
    public static final String SYMBOLOGY_UPCE = "UPC-E";
    //Property names
    public static final String PROPERTY_ENABLE = "Enable";
    public static final String PROPERTY_MAX_LENGTH = "Maxlen";
    public static final String PROPERTY_CHECK = "Check";
    public static final String PROPERTY_TRANSMIT_CHECK_DIGIT = "TrsmtChkChar";
}
