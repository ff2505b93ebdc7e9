package nl.melnobex.ilos.helpers.tonePlayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import nl.melnobex.ilos.constants.APISettings;
import nl.melnobex.ilos.helpers.ArrayHelper;

public final class TonePlayer implements ITonePlayer {

    /**
     * De duur van de pauze na het geluid.
     */
    private static final int PAUSE_DURATION = 250;

    private static final int TONE_DURATION = 250;

    private float gain = 1.0f;

    /**
     * Spel een geluid af dat 250ms aanhoudt en bepaalde toontype heeft.
     *
     * @param toneHeight Het toontype.
     */
    @Override
    public void playTone(double toneHeight) {
        playTone(toneHeight, TonePlayer.TONE_DURATION, TonePlayer.PAUSE_DURATION, this.gain);
    }

    /**
     * Spelen van een geluid.
     *
     * @param toneHeight Het toontype.
     * @param toneLength De lengte van het geluid.
     */
    @Override
    public void playTone(double toneHeight, int toneLength) {
        // toneLength is also used as the pause, so the tone can play out fully before release.
        playTone(toneHeight, toneLength, toneLength, this.gain);
    }

    /**
     * Spelen van een geluid.
     *
     * @param toneHeight    Het toontype.
     * @param toneLength    De lengte van het geluid.
     * @param toneDelay     how much to sleep after tone
     */
    @Override
    public void playTone(double toneHeight, int toneLength, int toneDelay, float gain) {
        AudioTrack generateTone = null;
        try {
            generateTone = generateTone(toneHeight, toneLength, gain);
            generateTone.play();
            // play() returns immediately, so sleeping keeps the track alive until release. A delay
            // shorter than the tone cuts it off.
            Thread.sleep(toneDelay);
        } catch (Exception ignored) {
        } finally {
            if (generateTone != null) {
                generateTone.release();
            }
        }
    }

    private AudioTrack generateTone(double freqHz, int durationMs, float gain) {
        // i counts both channels, so halving the frequency makes frame i/2 sound at freqHz.
        double freqHz2 = freqHz/2.0;
        // There are two shorts per stereo frame at 8000 Hz, so 250 ms gives 4000 samples. Masking
        // keeps the count even, which keeps samples[i + 1] in bounds.
        int count = (int)(8000.0 * 2.0 * (durationMs / 1000.0)) & ~1;
        short[] samples = new short[count];
        for(int i = 0; i < count; i += 2){
            short sample = (short)(Math.sin(2 * Math.PI * i / (8000.0 / freqHz2)) * 0x7FFF);
            samples[i] = sample;
            samples[i + 1] = sample;
        }
        // The buffer size is in bytes, two per 16-bit sample.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_ALARM, 8000,
                AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                samples.length * 2, AudioTrack.MODE_STATIC);
        track.setVolume(gain);
        track.write(samples, 0, samples.length);
        return track;
    }

    /**
     * Determine the gain based on the url.
     *
     * @param url the base url that is used.
     */
    @Override
    public void determineGain(String url) {
        // Development and staging hosts play quietly; any other url gets full volume.
        boolean development = ArrayHelper.contains(APISettings.REMOTEHOST_SCANPLATFORM_DEVELOPMENT, url);
        boolean staging = ArrayHelper.contains(APISettings.REMOTEHOST_SCANPLATFORM_STAGING, url);

        if (development) {
            this.gain = 0.01f;
        } else if (staging) {
            this.gain = 0.1f;
        } else {
            this.gain = AudioTrack.getMaxVolume();
        }
    }
}
