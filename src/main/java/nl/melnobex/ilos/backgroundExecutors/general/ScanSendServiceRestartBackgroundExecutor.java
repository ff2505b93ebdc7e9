/*
 * Checks in the background whether scans are waiting to be sent and, if so, starts the
 * status-sending service when it is not already running. execute reads the repository count and
 * does the running check on a new worker thread. It calls startScanSender only when both
 * conditions hold, and it reports each such start to Sentry as a message.
 */
package nl.melnobex.ilos.backgroundExecutors.general;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.sentry.Sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.services.ServiceManager;
import nl.melnobex.scanplatform.services.StatusSendService;

public final class ScanSendServiceRestartBackgroundExecutor {
    private final IBISITActivity activity;

    public ScanSendServiceRestartBackgroundExecutor(IBISITActivity activity) {
        this.activity = activity;
    }

    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            try {
                Log.i(getClass().getSimpleName(), "Check if the ScanSender service need to be restarted.");

                // The count query runs on the worker thread, which keeps this database read off
                // the main thread.
                int scansQuantity = activity.getRepositories().getScanRepository().getQuantityToSend();

                // With a count of zero or less, the service is left as it is, whether or not it is
                // running.
                if (scansQuantity >= 1) {
                    Log.i(getClass().getSimpleName(), "There are more than 1 scan(s) in the database. Lets check the ScanSender service.");

                    // StatusSendService is the class checked for. startScanSender is reached only
                    // when that check says it is not running.
                    if (!ServiceManager.isRunning(activity.getActivity(), StatusSendService.class)) {
                        startScanSender();

                        Sentry.captureMessage("Started the ScanSendService. Due to a not running service and more then " + scansQuantity + " scan(s) in the database.");
                    }
                }
            } catch (Exception exception) {
                Log.wtf(getClass().getSimpleName(), "Could not restart the ScanSender service.", exception);
                handler.post(() -> {
                });
            }
        });
        executorService.shutdown();
    }

    /**
     * Start failures are logged here and not rethrown. Because of this, the Sentry message that
     * follows the call in execute is still sent.
     */
    private void startScanSender() {
        try {
            Log.i(getClass().getSimpleName(), "Starting the ScanSender service.");

            ServiceManager.startScanSender(activity.getActivity(), activity.getExternalUrlScanPlatform());

            Log.i(getClass().getSimpleName(), "Started the ScanSender service.");
        } catch (Exception exception) {
            Log.wtf(getClass().getSimpleName(), "Could not start the ScanSender service.", exception);
        }
    }
}
