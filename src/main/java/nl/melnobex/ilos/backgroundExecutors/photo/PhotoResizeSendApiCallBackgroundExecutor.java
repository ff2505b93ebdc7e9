/*
 * Resizes a photo, attaches it to a report model and sends it through the API on a one-shot worker
 * thread, then reports the outcome on the main thread. A start message is shown before the work is
 * queued. Every outcome posts a message and then calls handleBack: success, HTTP failure, timeout
 * or any other exception. Only exceptions other than timeouts are also sent to Sentry.
 */
package nl.melnobex.ilos.backgroundExecutors.photo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import io.sentry.Sentry;

import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.PhotoActivity;
import nl.melnobex.ilos.entities.api.report.Photo;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.helpers.ImageHelper;

import okhttp3.Response;

public final class PhotoResizeSendApiCallBackgroundExecutor {

    /**
     * Used from both the worker thread, for postReport, and from callbacks posted to the main
     * thread.
     */
    private final PhotoActivity activity;

    public PhotoResizeSendApiCallBackgroundExecutor(PhotoActivity activity) {
        this.activity = activity;
    }

    public void execute(Bitmap image, Photo model) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so the activity calls inside the posted lambdas run on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        activity.showMessage("De rapportage wordt verzonden....", Toast.LENGTH_LONG);

        executor.execute(() -> {
            try {
                // Scaling and conversion both run off the main thread. The result overwrites
                // model.image, so the caller's Photo object is changed.
                Bitmap resizedImage = ImageHelper.getScaledBitmap(image, 2000, 2000);
                model.image = ImageHelper.convert(resizedImage);

                // This is a blocking call. Non-successful HTTP codes come back here as a response,
                // while a timeout arrives as SocketTimeoutException.
                Response response = APIHelper.postReport(activity, model);

                if (response.isSuccessful()) {
                    // string() reads the whole body and consumes it, so the body can be read only
                    // once per response.
                    Log.wtf("PhotoSaveHandler body", response.body().string());
                    Log.wtf("PhotoSaveHandler code", "" + response.code());

                    handler.post(() -> {
                        activity.showMessage("De rapportage is verzonden", Toast.LENGTH_LONG);
                        activity.handleBack();
                    });
                } else {
                    Log.wtf("PhotoSaveHandler body", response.body().string());
                    Log.wtf("PhotoSaveHandler code", "" + response.code());

                    // This branch differs from the success branch only in the message text. The
                    // screen is still left through handleBack.
                    handler.post(() -> {
                        activity.showMessage("De rapportage is niet verzonden", Toast.LENGTH_LONG);
                        activity.handleBack();
                    });
                }
            } catch (SocketTimeoutException e) {
                // A timeout gets the same message and navigation as other failures, but it is only
                // logged.
                handler.post(() -> {
                    activity.showMessage("De afbeelding is niet opgeslagen", Toast.LENGTH_LONG);
                    activity.handleBack();
                });

                Log.wtf(getClass().getName(), e);
            } catch (Exception e) {
                handler.post(() -> {
                    activity.showMessage("De afbeelding is niet opgeslagen", Toast.LENGTH_LONG);
                    activity.handleBack();
                });

                Log.wtf(getClass().getName(), e);
                // All other failures are reported to Sentry in addition to being logged.
                Sentry.captureException(e);
            }
        });
        // shutdown lets the single queued task finish and accepts no new ones, so each call's
        // thread ends after its one upload.
        executor.shutdown();
    }
}
