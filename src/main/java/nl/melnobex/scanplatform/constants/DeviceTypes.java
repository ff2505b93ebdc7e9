package nl.melnobex.scanplatform.constants;

/**
 * Device models that need their own handling.
 */
public final class DeviceTypes {

    /** Zebra models, which get the secure Android ID as device id. */
    public static final String[] ZEBRA_MODELS = {"MC330K", "TC27"};

    private DeviceTypes() {
    }
}
