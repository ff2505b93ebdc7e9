/*
 * Runs startup checks on a worker thread and posts at most one dialog to the main thread. Without
 * internet, only the no-data-connection dialog is posted. With internet, the checks run in order:
 * version, then profile, then old scans. Each of the first two returns true when it posted a
 * dialog, which stops the later checks.
 */
package nl.melnobex.ilos.backgroundExecutors.scanTypeSelector;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IScanTypeSelectorActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.profile.Profile;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.scanplatform.api.ScanplatformApi;
import nl.melnobex.scanplatform.api.ScanplatformRestClient;
import nl.melnobex.scanplatform.api.entities.version.VersionResponse;
import nl.melnobex.scanplatform.constants.Applications;

import retrofit2.Call;
import retrofit2.Response;

public final class ScanTypeCheckBackgroundExecutor {

    private final IScanTypeSelectorActivity activity;

    public ScanTypeCheckBackgroundExecutor(IScanTypeSelectorActivity activity) {
        this.activity = activity;
    }

    public void execute(Repositories repositories) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // The activity's internet status is read on the worker thread.
                boolean hasInternet = activity.getInternetStatus();

                if (hasInternet) {
                    // This is a short-circuit chain. A newer version skips the profile and scans
                    // checks, and an out-of-date profile skips the scans check.
                    boolean result = executeVersionCheck(handler);
                    if (!result) {
                        result = executeProfileCheck(handler);
                    }
                    if (!result) {
                        executeScansCheck(handler, repositories);
                    }
                } else {
                    handler.post(activity::showNoDataConnectionDialog);
                }
            } catch (Exception e) {
                // Failures, including a RepositoryNotLoadedException from the scans check, are
                // logged and nothing is posted.
                Log.e(getClass().getSimpleName(), "Error in handling checks.", e);
            }
        });
        executor.shutdown();
    }

    /**
     * Asks the platform for the latest version for this device. Any exception or a null body
     * counts as no update. For example, with installed version 12, a server version of 13 posts
     * the update dialog with 12 and 13 and returns true, while 12 returns false.
     */
    private boolean executeVersionCheck(Handler handler) {
        int installedVersion = activity.getApplicationVersion();
        VersionResponse result = null;

        try {
            ScanplatformApi api = ScanplatformRestClient.createApi(5000L, activity.getExternalUrlScanPlatform());
            Call<VersionResponse> call = api.getVersion(activity.getDeviceID(), Applications.MELNOBEX_SCAN_APP);
            Response<VersionResponse> response = call.execute();
            result = response.body();
        } catch (Exception ignore) {
            // A failed version lookup is treated as no update available
        }

        if (result != null && result.getVersion() > installedVersion) {
            // Needed because result is assigned twice, so it is not effectively final and cannot
            // be captured by the lambda.
            VersionResponse finalResult = result;
            handler.post(() -> activity.showUpdateDialog(installedVersion, finalResult.getVersion()));
            return true;
        }
        return false;
    }

    /**
     * A null profile counts as up to date, so the chain moves on to the scans check.
     */
    private boolean executeProfileCheck(Handler handler) {
        Profile profileCheck = APIHelper.getProfileStatus(activity);

        if (profileCheck != null && profileCheck.getProfileIsOutOfDate()) {
            handler.post(activity::showProfileRestartDialog);
            return true;
        }
        return false;
    }

    /**
     * A count of 1 or more posts the scans dialog. As the last check, it returns nothing.
     */
    private void executeScansCheck(Handler handler, Repositories repositories) throws RepositoryNotLoadedException {
        if (repositories.getScanRepository().getQuantityOlderThanOneMinute() >= 1) {
            handler.post(activity::showScansCheckDialog);
        }
    }
}
