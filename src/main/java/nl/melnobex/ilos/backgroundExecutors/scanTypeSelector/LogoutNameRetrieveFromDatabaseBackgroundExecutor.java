/*
 * Looks up the stored employee's name on a worker thread and passes it to the activity's logout
 * button on the main thread. The employee id comes from settings. Ids below 1 post nothing, so the
 * button is left as it is. A found employee supplies getNaam, a missing one sets an empty string,
 * and exceptions are only logged.
 */
package nl.melnobex.ilos.backgroundExecutors.scanTypeSelector;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IScanTypeSelectorActivity;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.entities.database.Medewerker;

public final class LogoutNameRetrieveFromDatabaseBackgroundExecutor {

    private final IScanTypeSelectorActivity activity;

    public LogoutNameRetrieveFromDatabaseBackgroundExecutor(IScanTypeSelectorActivity activity) {
        this.activity = activity;
    }

    public void execute(IPersoonRepository employeeRepository) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // The default of 0 applies when the setting is absent, and it fails the check
                // below.
                int employeeId = activity.getSettings().get("employeeId", 0);
                Log.wtf("LogoutNameHandler employeeId", "" + employeeId);

                if (employeeId >= 1) {
                    Medewerker employee = employeeRepository.getById(employeeId);

                    // The lookup happens on the worker thread; only the button update is posted.
                    handler.post(() -> {
                        if (employee != null) {
                            activity.setLogoutButtonEmployeeName(employee.getNaam());
                        } else {
                            activity.setLogoutButtonEmployeeName("");
                        }
                    });
                }
            } catch (Exception ignore) {
                Log.wtf(getClass().getName(), ignore);
            }
        });
        // The executor finishes its one task and then stops accepting work.
        executor.shutdown();
    }
}
