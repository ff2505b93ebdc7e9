/*
 * Device model identifiers as strings, grouped into arrays per vendor and per missing feature;
 * values are kept exactly as written, mixed case and differing formats included.
 */
package nl.melnobex.ilos.constants;

public final class DeviceTypes {    

    private DeviceTypes() { }

    public final static String SEUIC_CRUISE2                            = "d740";
    public final static String SEUIC_AUTOID_10                          = "d560";

    public final static String[] SEUIC_MODELS                           = new String[] { DeviceTypes.SEUIC_CRUISE2, DeviceTypes.SEUIC_AUTOID_10 };

    public final static String SIMPHONE                                 = "Simphone";
    public final static String SIMPHONE_2D                              = "n2s_al";

    public final static String[] SIMPHONE_MODELS                        = new String[] { DeviceTypes.SIMPHONE, DeviceTypes.SIMPHONE_2D };

    public final static String ZEBRA_TC27                               = "TC27";

    public final static String ZEBRA_MC33                               = "MC330K";

    /**
     * Lists MC33 before TC27, the reverse of the declaration order above.
     */
    public final static String[] ZEBRA_MODELS                           = new String[] { DeviceTypes.ZEBRA_MC33, DeviceTypes.ZEBRA_TC27 };

    public final static String QUARIZA_ME61                              = "ME61";

    public final static String[] QUARIZA_MODELS                          = new String[] { DeviceTypes.QUARIZA_ME61 };

    public final static String NEWLAND_MT90                             = "NLS-MT90";

    /**
     * NEWLAND_MT90 and C66 belong to no vendor array; they appear only in KEYBOARD_LESS_MODELS.
     */
    public final static String C66                                      = "C66";

    /**
     * This group overlaps the vendor groups: SEUIC_CRUISE2, QUARIZA_ME61 and ZEBRA_TC27 also appear
     * there, so one device can fall in several groups. SEUIC_AUTOID_10 and ZEBRA_MC33 are not
     * listed.
     */
    public final static String[] KEYBOARD_LESS_MODELS                   = new String[] { DeviceTypes.NEWLAND_MT90, DeviceTypes.C66, DeviceTypes.SEUIC_CRUISE2, DeviceTypes.QUARIZA_ME61, DeviceTypes.ZEBRA_TC27 };
    /**
     * ZEBRA_MC33 is the only entry here and also sits in ZEBRA_MODELS, so a device can be both
     * GPS-less and in a vendor group.
     */
    public final static String[] GPS_LESS_MODELS                        = new String[] { DeviceTypes.ZEBRA_MC33 };

}
