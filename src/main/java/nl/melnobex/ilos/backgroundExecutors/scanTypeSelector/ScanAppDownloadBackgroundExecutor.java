/*
 * Downloads the APK for a given app version from the scan platform on a worker thread, then asks
 * the activity to install it on the main thread. A download that reports failure is logged to
 * Sentry as a message, and an exception is logged as an exception. Both cases show the same toast.
 */
package nl.melnobex.ilos.backgroundExecutors.scanTypeSelector;

import android.os.Handler;
import android.os.Looper;

import io.sentry.Sentry;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IScanTypeSelectorActivity;
import nl.melnobex.ilos.utils.FileDownloader;

public class ScanAppDownloadBackgroundExecutor {

    private final IScanTypeSelectorActivity activity;

    public ScanAppDownloadBackgroundExecutor(IScanTypeSelectorActivity activity) {
        this.activity = activity;
    }

    public void execute(int newVersion) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // The version number ends the file name. For example, 57 yields a fileName ending
                // in _57.apk, appended to the activity's external platform URL.
                String url = String.format("%s/api/scanners/v1/download?fileName=melnobex_scan_%d.apk", activity.getExternalUrlScanPlatform(), newVersion);
                FileDownloader.DownloadResult downloadResult = new FileDownloader(activity).download(url);

                if (downloadResult.isDownloaded) {
                    final File file = new File(downloadResult.destinationPath);
                    // The File is built on the worker thread, and only the install call is posted.
                    handler.post(() -> activity.installLastApplicationVersion(file));
                } else {
                    Sentry.captureMessage("Update application version, file not downloaded.");
                    handler.post(() -> activity.showToast("MELNOBEX Scan niet geupdate"));
                }
            } catch (Exception e) {
                Sentry.captureException(e);
                handler.post(() -> activity.showToast("MELNOBEX Scan niet geupdate"));
            }
        });
        executor.shutdown();
    }
}
