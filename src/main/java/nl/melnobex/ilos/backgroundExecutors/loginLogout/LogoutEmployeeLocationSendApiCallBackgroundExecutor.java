/*
 * Handles the location scan of a logout on a worker thread. An unknown location gives a message
 * and re-enables the scanner. A known one is stored, confirmed on screen and reported to the
 * backend as a device logout for the stored employee. The stored employee and location are then
 * cleared, and after a delay the login screen opens. UI calls are posted to the main looper.
 */
package nl.melnobex.ilos.backgroundExecutors.loginLogout;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.ILogoutLocationActivity;
import nl.melnobex.ilos.constants.General;
import nl.melnobex.ilos.database.repositories.interfaces.ILocatieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.entities.api.device.LoginLogoutViewModel;
import nl.melnobex.ilos.entities.database.LocatieGLN;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.utils.Instellingen;

import okhttp3.Response;

public final class LogoutEmployeeLocationSendApiCallBackgroundExecutor {
    private final ILogoutLocationActivity activity;
    private final IPersoonRepository employeeRepository;
    private final ILocatieRepository locationRepository;

    public LogoutEmployeeLocationSendApiCallBackgroundExecutor(ILogoutLocationActivity activity, IPersoonRepository employeeRepository, ILocatieRepository locationRepository) {
        this.activity = activity;
        this.employeeRepository = employeeRepository;
        this.locationRepository = locationRepository;
    }

    public void executeScan(String scan) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            LocatieGLN locationGln = locationRepository.getByLocationId(scan);

            if(locationGln == null) {
                handler.post(() -> {
                    activity.showMessage("De gescande locatie is niet gevonden", Toast.LENGTH_LONG);
                    activity.hideLocationName();
                    activity.enableScannerEngine();
                });
            }
            else {
                Instellingen settings = activity.getSettings();
                settings.set("locationGln", locationGln.getLocatieGLN());

                handler.post(() -> {
                    activity.playSuccessTone();
                    activity.showLocationName(locationGln.getLocatie());
                });

                // Must run before the settings are cleared, because sendLogoutCallToBackend reads
                // employeeId from settings; clearing first would make it look up id 0.
                sendLogoutCallToBackend(locationGln);

                // Resets the login state to 0 and null, the same values
                // LogoutEmployeeSendApiCallBackgroundExecutor writes, so a later logout there sees
                // an id below 1 and sends nothing.
                settings.set("employeeId", 0);
                settings.set("locationGln", null);

                // The wait runs on the worker thread, leaving the confirmation visible before the
                // login screen replaces it.
                activity.sleep(General.LOGIN_LOGOUT_DELAY_IN_SECONDS);

                handler.post(() -> {
                    activity.startLoginScreen();
                });
            }
        });
        executor.shutdown();
    }

    private void sendLogoutCallToBackend(LocatieGLN locationGln) {
        try {
            // With no stored employee the default 0 is looked up and a null result skips the call;
            // any exception is ignored so the logout still reaches the login screen.
            int employeeId = activity.getSettings().get("employeeId", 0);
            Medewerker employee = employeeRepository.getById(employeeId);

            if(employee != null) {
                LoginLogoutViewModel dto = new LoginLogoutViewModel();
                dto.setEmployeeId(employeeId);
                dto.setEmployeeName(employee.getNaam());
                dto.setLocationGln(locationGln.getLocatieGLN());

                try(Response response = APIHelper.postDeviceLogout(activity, dto)) {
                    Log.wtf("LoginLocationHandler body", response.body().string());
                    Log.wtf("LoginLocationHandler code", response.code() + "");
                }
            }
        } catch (Exception ignored) {}
    }
}
