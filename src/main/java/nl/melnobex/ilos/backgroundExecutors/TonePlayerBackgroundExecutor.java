/*
 * Plays a short feedback signal, a vibration plus a tone, away from the calling thread for three
 * kinds of event: success, warning and scan message. Each public play method passes a fixed pair
 * of length and height constants to execute. execute sleeps the optional pre-delay, vibrates,
 * plays the tone and then sleeps the post-delay, all on a new single-thread executor. The tone
 * player's gain is set once in the constructor from the environment string, and the vibrator is
 * looked up once from the activity.
 */
package nl.melnobex.ilos.backgroundExecutors;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import io.sentry.Sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.helpers.tonePlayer.ITonePlayer;
import nl.melnobex.ilos.helpers.tonePlayer.TonePlayer;

import static nl.melnobex.ilos.constants.TonePlayer.TONE_HEIGHT_SCAN_MESSAGE;
import static nl.melnobex.ilos.constants.TonePlayer.TONE_HEIGHT_SUCCESS;
import static nl.melnobex.ilos.constants.TonePlayer.TONE_HEIGHT_WARNING;
import static nl.melnobex.ilos.constants.TonePlayer.TONE_LENGTH_SCAN_MESSAGE;
import static nl.melnobex.ilos.constants.TonePlayer.TONE_LENGTH_SUCCESS;
import static nl.melnobex.ilos.constants.TonePlayer.TONE_LENGTH_WARNING;

public final class TonePlayerBackgroundExecutor {
    private final ITonePlayer tonePlayer;
    private final Vibrator vibrator;

    public TonePlayerBackgroundExecutor(Activity activity, String environment) {
        tonePlayer = new TonePlayer();
        // Gain is fixed here for the lifetime of this object, and every later tone uses it.
        tonePlayer.determineGain(environment);

        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void playSuccess(double preDelayInSeconds, double postDelayInSeconds) {
        this.execute(TONE_LENGTH_SUCCESS, TONE_HEIGHT_SUCCESS, preDelayInSeconds, postDelayInSeconds);
    }

    public void playSuccess() {
        this.execute(TONE_LENGTH_SUCCESS, TONE_HEIGHT_SUCCESS, 0.0, 0.0);
    }

    public void playWarning(double preDelayInSeconds, double postDelayInSeconds) {
        this.execute(TONE_LENGTH_WARNING, TONE_HEIGHT_WARNING, preDelayInSeconds, postDelayInSeconds);
    }

    public void playWarning() {
        this.execute(TONE_LENGTH_WARNING, TONE_HEIGHT_WARNING, 0.0, 0.0);
    }

    public void playScanMessage(double preDelayInSeconds, double postDelayInSeconds) {
        this.execute(TONE_LENGTH_SCAN_MESSAGE, TONE_HEIGHT_SCAN_MESSAGE, preDelayInSeconds, postDelayInSeconds);
    }

    public void playScanMessage() {
        this.execute(TONE_LENGTH_SCAN_MESSAGE, TONE_HEIGHT_SCAN_MESSAGE, 0.0, 0.0);
    }

    /**
     * The same length value sets both the vibration duration in milliseconds and the tone length
     * passed to playTone. Each call builds its own executor, so two calls made close together run
     * on separate threads and can overlap.
     */
    private void execute(int vibrationLength, double toneHeight, double preDelayInSeconds, double postDelayInSeconds) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(() -> {
            double preDelayInMilliSeconds = preDelayInSeconds * 1000.0;
            double postDelayInMilliSeconds = postDelayInSeconds * 1000.0;

            // Seconds become whole milliseconds by truncation. For example, 0.25 s gives 250.0 and
            // then 250, while 0.0009 s gives 0.9 and then 0, which means no pause.
            long preDelay = (int) preDelayInMilliSeconds;

            try {
                Thread.sleep(preDelay);

                vibrate(vibrationLength);
                tonePlayer.playTone(toneHeight, vibrationLength);

                // The post-delay only keeps this worker busy after the tone. It does not hold up
                // the caller, which has already returned.
                Thread.sleep((int) postDelayInMilliSeconds);
            } catch (Exception e) {
                // A negative delay makes Thread.sleep throw IllegalArgumentException, which lands
                // here. When the pre-delay throws, the vibration and tone are skipped.
                Log.wtf(getClass().getName(), e);
            }
        });
        // shutdown lets the one submitted task finish and then lets the worker thread end. No more
        // work can be queued on this executor.
        executorService.shutdown();
    }

    public void vibrate(int milliseconds) {
        try {
            // Devices without vibration hardware skip the call. Failures are reported to Sentry
            // rather than to the log.
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(milliseconds);
            }
        } catch (Exception exception) {
            Sentry.captureException(exception);
        }
    }
}
