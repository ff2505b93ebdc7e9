/*
 * Notification keys; SCAN_NOTIFICATION is "scan_melding", unlike the "scanMelding" key in
 * ScanBehavior.
 */
package nl.melnobex.ilos.constants;

/**
 * Sleutels van de notificaties.
 */
public final class Notifications {

    public static final String SCAN_NOTIFICATION = "scan_melding";
    public static final String BUFFER_RESET = "buffer_reset";
    public static final String HANDOVER_INVALID_LOCATION = "handover_invalid_location";

}
