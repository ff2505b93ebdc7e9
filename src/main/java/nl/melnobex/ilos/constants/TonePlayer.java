/*
 * Pitch and length pairs per tone kind; the scan message tone is the highest and, at 500, twice as
 * long as the others.
 */
package nl.melnobex.ilos.constants;

/**
 * Toonhoogtes en toonlengtes voor de tone player.
 **/
public final class TonePlayer {

    public static final double TONE_HEIGHT_SUCCESS = 2349.32;
    public static final double TONE_HEIGHT_WARNING = 880;
    public static final double TONE_HEIGHT_SCAN_MESSAGE = 3125.95;
    public static final int TONE_LENGTH_SUCCESS = 250;
    public static final int TONE_LENGTH_WARNING = 250;
    public static final int TONE_LENGTH_SCAN_MESSAGE = 500;

}
