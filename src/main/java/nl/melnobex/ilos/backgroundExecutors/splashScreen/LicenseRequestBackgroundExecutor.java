/*
 * Sends a license request to the scan platform on a background thread and reports the outcome on
 * the main thread as a true or false confirmation popup. The splash-screen activity supplies the
 * device ID, app version, optional serial number and platform URL, and the caller supplies only
 * the description; execute returns at once.
 */
package nl.melnobex.ilos.backgroundExecutors.splashScreen;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.sentry.Sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;
import nl.melnobex.scanplatform.api.ScanplatformApi;
import nl.melnobex.scanplatform.api.ScanplatformRestClient;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseRequest;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseResponse;
import nl.melnobex.scanplatform.constants.Applications;

import retrofit2.Call;
import retrofit2.Response;

public final class LicenseRequestBackgroundExecutor {

    private final ISplashScreenActivity activity;

    public LicenseRequestBackgroundExecutor(ISplashScreenActivity activity) {
        this.activity = activity;
    }

    public void execute(final String description) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                LicenseRequest model = new LicenseRequest();

                model.setScannerId(activity.getDeviceID());
                model.setVersionNumber(activity.getApplicationVersion());

                final String serialNumber = activity.getSerialNumber();
                // The serial number is set only when it has non-whitespace content; otherwise the
                // model keeps its default.
                if (serialNumber != null && !serialNumber.trim().isEmpty())
                    model.setSerialNumber(serialNumber);

                model.setComment(description);
                model.setApplicationCode(Applications.MELNOBEX_SCAN_APP);

                LicenseResponse result = null;
                // result stays null unless the call completes with a body; Retrofit's body() is
                // null for non-2xx replies, and exceptions here are swallowed, so every failure
                // reaches the null check.
                try {
                    ScanplatformApi api = ScanplatformRestClient.createApi(5000L, activity.getExternalUrlScanPlatform());

                    Call<LicenseResponse> call = api.postLicense(model);

                    Response<LicenseResponse> response = call.execute();

                    result = response.body();
                } catch (Exception e) {
                    // Suppress hard errors at this point.
                }

                // Turning a missing body into an exception routes it to the outer catch, which
                // shows the failed popup, logs and reports to Sentry in one place.
                if (result == null) {
                    throw new Exception("The license is not created.");
                }

                // Show the popup that the license message has been send.
                handler.post(() -> activity.showLicenseConfirmationPopup(true));
            } catch (Exception e) {
                // Show the popup that the license request has failed.
                handler.post(() -> activity.showLicenseConfirmationPopup(false));

                Log.wtf(getClass().getName(), e);
                Sentry.captureException(e);
            }
        });
        // shutdown only blocks new submissions; the queued task still runs, then the thread ends.
        executor.shutdown();
    }

}
