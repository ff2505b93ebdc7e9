/*
 * Handles the location scan of a login. On a worker thread it looks the scan up as a location,
 * stores its GLN in settings, sends a device login for the employee already stored under
 * employeeId, waits and opens the next screen. An unknown location only gives feedback and
 * re-enables the scanner so another scan can follow. UI calls go through a main-looper Handler,
 * while the network call and the wait stay on the worker thread.
 */
package nl.melnobex.ilos.backgroundExecutors.loginLogout;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.ILoginActivity;
import nl.melnobex.ilos.constants.General;
import nl.melnobex.ilos.database.repositories.interfaces.ILocatieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.entities.api.device.LoginLogoutViewModel;
import nl.melnobex.ilos.entities.database.LocatieGLN;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.utils.Instellingen;

import okhttp3.Response;

public final class LoginEmployeeLocationSendApiCallBackgroundExecutor {
    private final ILoginActivity activity;
    private final IPersoonRepository employeeRepository;
    private final ILocatieRepository locationRepository;

    public LoginEmployeeLocationSendApiCallBackgroundExecutor(ILoginActivity activity, IPersoonRepository employeeRepository, ILocatieRepository locationRepository) {
        this.activity = activity;
        this.employeeRepository = employeeRepository;
        this.locationRepository = locationRepository;
    }

    public void executeScan(String scan) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // The raw scan is used as the location id without parsing; a null result is the
            // not-found case.
            LocatieGLN locationGln = locationRepository.getByLocationId(scan);

            if(locationGln == null) {
                handler.post(() -> {
                    activity.showMessage("De gescande locatie is niet gevonden", Toast.LENGTH_LONG);
                    activity.hideLocationName();
                    activity.enableScannerEngine();
                    activity.playWarningTone();
                });
            }
            else {
                Instellingen settings = activity.getSettings();
                // Stored before the backend call so later steps, such as the employee logout
                // executor, can read the GLN from settings.
                settings.set("locationGln", locationGln.getLocatieGLN());

                handler.post(() -> {
                    activity.hideLocationLabel();
                    activity.showLocationName(locationGln.getLocatie());
                    activity.playSuccessTone();
                });

                // Failures inside the send are swallowed, so the next screen opens whether or not
                // the login reached the backend.
                sendLoginCallToBackend(locationGln);

                activity.sleep(General.LOGIN_LOGOUT_DELAY_IN_SECONDS);

                handler.post(() -> {
                    activity.startNextScreen();
                });
            }
        });
        executor.shutdown();
    }

    private void sendLoginCallToBackend(LocatieGLN locationGln) {
        try {
            // Relies on the employee scan having stored employeeId; with the default 0 the lookup
            // decides, and a null employee means no call is made.
            int employeeId = activity.getSettings().get("employeeId", 0);
            Medewerker employee = employeeRepository.getById(employeeId);

            if(employee != null) {
                LoginLogoutViewModel dto = new LoginLogoutViewModel();
                dto.setEmployeeId(employeeId);
                dto.setEmployeeName(employee.getNaam());
                dto.setLocationGln(locationGln.getLocatieGLN());

                // try-with-resources closes the okhttp Response; body and code are logged for
                // every response, successful or not.
                try(Response response = APIHelper.postDeviceLogin(activity, dto)) {
                    Log.wtf("LoginLocationHandler body", response.body().string());
                    Log.wtf("LoginLocationHandler code", response.code() + "");
                }
            }
        } catch (Exception ignored) {}
    }
}
