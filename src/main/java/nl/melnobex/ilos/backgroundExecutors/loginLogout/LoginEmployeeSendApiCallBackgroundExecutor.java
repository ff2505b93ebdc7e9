/*
 * Handles the employee scan of a login on a worker thread. It turns the scan into an employee id,
 * looks the employee up, stores the id in settings and gives UI feedback. When location login is
 * off it also sends the device login, waits and opens the next screen. When location login is on
 * it only prompts for a location scan, and LoginEmployeeLocationSendApiCallBackgroundExecutor
 * later reads the stored employeeId. UI calls are posted to the main looper.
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
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.entities.api.device.LoginLogoutViewModel;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.helpers.EmployeeNumberHelper;
import nl.melnobex.ilos.utils.Instellingen;

import okhttp3.Response;

public final class LoginEmployeeSendApiCallBackgroundExecutor {
    private final ILoginActivity activity;
    private final IPersoonRepository employeeRepository;

    public LoginEmployeeSendApiCallBackgroundExecutor(ILoginActivity activity, IPersoonRepository employeeRepository) {
        this.activity = activity;
        this.employeeRepository = employeeRepository;
    }

    public void execute(final String scan) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String scannedEmployeeId = EmployeeNumberHelper.removeLetters(scan);

            try {
                // parseInt throws NumberFormatException when the cleaned scan is empty or beyond
                // int range, e.g. "" or "99999999999"; the catch then shows the not-found message
                // and re-enables the scanner, without the warning tone or hiding the name.
                int employeeId = Integer.parseInt(scannedEmployeeId);
                Medewerker employee = employeeRepository.getById(employeeId);

                if (employee != null) {
                    Instellingen settings = activity.getSettings();
                    // Stored before the location prompt because the location executor reads
                    // employeeId from settings to build its login call.
                    settings.set("employeeId", employee.getMedewerkerID());

                    // Read once into a final so both posted UI blocks and the send decision see
                    // the same value.
                    final boolean loginLocationEnabled = settings.get("loginLocationEnabled", false);

                    handler.post(() -> {
                        if (loginLocationEnabled) {
                            activity.hideEmployeeLabel();
                        }

                        activity.showEmployeeName(employee.getNaam());
                        activity.playSuccessTone();
                    });

                    // With location login, the location executor sends the login instead,
                    // including the GLN.
                    // The wait blocks this worker thread, not the UI, as in the location executor.
                    if(!loginLocationEnabled) {
                        sendLoginCallToBackend(employee);
                        activity.sleep(General.LOGIN_LOGOUT_DELAY_IN_SECONDS);
                    }

                    // Posted after the send and the wait, so with location login off the next
                    // screen opens only after the delay.
                    handler.post(() -> {
                        if (!loginLocationEnabled) {
                            activity.startNextScreen();
                        } else {
                            activity.showLocationLabel();
                            activity.enableScannerEngine();
                        }
                    });
                } else {
                    handler.post(() -> {
                        activity.showMessage("De gescande medewerker is niet gevonden", Toast.LENGTH_LONG);
                        activity.hideEmployeeName();
                        activity.enableScannerEngine();
                        activity.playWarningTone();
                    });
                }

            } catch (Exception e) {
                handler.post(() -> {
                    activity.showMessage("De gescande medewerker is niet gevonden", Toast.LENGTH_LONG);
                    activity.enableScannerEngine();
                });
            }
        });
        executor.shutdown();
    }

    private void sendLoginCallToBackend(Medewerker employee) {
        try {
            LoginLogoutViewModel dto = new LoginLogoutViewModel();

            dto.setEmployeeId(employee.getMedewerkerID());
            dto.setEmployeeName(employee.getNaam());

            try(Response response = APIHelper.postDeviceLogin(activity, dto)) {
                // Only failed responses are logged; the response is closed by try-with-resources,
                // and any exception, including network errors, is swallowed so the flow continues.
                if (!response.isSuccessful()) {
                    Log.wtf("LoginEmployeeHandler body", response.body().string());
                    Log.wtf("LoginEmployeeHandler code", response.code() + "");
                }
            }
        } catch (Exception ignored) {}
    }
}
