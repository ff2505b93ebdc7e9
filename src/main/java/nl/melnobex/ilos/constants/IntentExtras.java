package nl.melnobex.ilos.constants;

/**
 * Deze klasse bevat mogelijke intent extras.
 */
public final class IntentExtras {

    // Geeft aan welk scantype verwerkt moet worden.
    public static final String SCANTYPE_ID                  = "SCANTYPE_ID";

    // Geeft aan of we een correctie scan moeten uitvoeren.
    public static final String CORRECTION_SCAN              = "CORRECTION_SCAN";

    // Locatie GLN.
    public static final String LOCATION_GLN                 = "nl.melnobex.ilos.extras.LOCATION_GLN";

}
