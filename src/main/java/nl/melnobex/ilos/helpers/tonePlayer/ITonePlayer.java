/*
 * Plays tones by height, with optional length, pause and gain; determineGain picks the volume from
 * a server URL.
 */
package nl.melnobex.ilos.helpers.tonePlayer;

public interface ITonePlayer {
    void playTone(double toneHeight);
    void playTone(double toneHeight, int toneLength);
    void playTone(double toneHeight, int toneLength, int pause, float gain);

    void determineGain(String url);
}
