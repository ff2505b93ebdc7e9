/*
 * Deletes all stored scans on a worker thread and reports the start and the result as messages
 * posted to the main thread.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;

public final class ScansDeleteBackgroundExecutor extends BaseInfoBackgroundExecutor {

    public ScansDeleteBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            try {
                handler.post(() -> activity.showMessage("Scans worden verwijderd."));

                // A false return and an exception lead to the same message. Unlike the buffer and
                // GPS deletes, no services are restarted afterwards.
                if (repositories.getScanRepository().deleteAll()) {
                    handler.post(() -> activity.showMessage("Scans zijn verwijderd."));
                } else {
                    handler.post(() -> activity.showMessage("Scans zijn niet verwijderd."));
                }
            } catch (Exception exception) {
                handler.post(() -> activity.showMessage("Scans zijn niet verwijderd."));
            }
        });
        executorService.shutdown();
    }
}
