/*
 * Logs the current employee out on a worker thread. It reads the stored employee id and location
 * GLN, sends a device logout when an employee is stored, clears both settings and always returns
 * to the login screen through the main looper.
 */
package nl.melnobex.ilos.backgroundExecutors.loginLogout;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.ScanTypeSelectorActivity;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.entities.api.device.LoginLogoutViewModel;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.utils.Instellingen;

import okhttp3.Response;

public final class LogoutEmployeeSendApiCallBackgroundExecutor {
    private final ScanTypeSelectorActivity activity;
    private final IPersoonRepository employeeRepository;

    public LogoutEmployeeSendApiCallBackgroundExecutor(ScanTypeSelectorActivity activity, IPersoonRepository employeeRepository) {
        this.activity = activity;
        this.employeeRepository = employeeRepository;
    }

    public void execute() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                Instellingen settings = activity.getSettings();
                final int employeeId = settings.get("employeeId", 0);
                String locationGln = settings.get("locationGln", null);
                Log.wtf("LogoutHandler employeeId", employeeId + "");

                // Ids below 1, including the default 0 written at logout, mean nobody is logged
                // in, so no call is made but the settings are still cleared.
                if(employeeId >= 1) {
                    Medewerker employee = employeeRepository.getById(employeeId);

                    LoginLogoutViewModel dto = new LoginLogoutViewModel();
                    dto.setEmployeeId(employee.getMedewerkerID());
                    dto.setEmployeeName(employee.getNaam());

                    // The GLN is set only when a location login stored one; otherwise the dto
                    // keeps its default.
                    if(locationGln != null) {
                        dto.setLocationGln(locationGln);
                    }

                    try(Response response = APIHelper.postDeviceLogout(activity, dto)) {
                        Log.wtf("LogoutHandler body", response.body().string());
                        Log.wtf("LogoutHandler code", response.code() + "");
                    }
                }

                // Skipped when anything above throws, such as the lookup or the call, but the
                // finally block still opens the login screen.
                settings.set("employeeId", 0);
                settings.set("locationGln", null);
            } catch (Exception e) {
                Log.wtf("LogoutHandler code", e.getMessage());
            } finally {
                handler.post(() -> activity.startLoginScreen());
            }
        });
        executor.shutdown();
    }
}
