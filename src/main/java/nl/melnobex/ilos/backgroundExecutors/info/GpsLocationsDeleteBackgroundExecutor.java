/*
 * Deletes all stored GPS locations on a worker thread, reports the start and the result through
 * messages posted to the main thread, and then restarts the activity's services.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;

public final class GpsLocationsDeleteBackgroundExecutor extends BaseInfoBackgroundExecutor {
    public GpsLocationsDeleteBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            try {
                handler.post(() -> activity.showMessage("GPS Locaties worden verwijderd."));

                // A false return from verwijderAlles and a thrown exception both end with the same
                // "not deleted" message.
                if (repositories.getGpsLocationRepository().verwijderAlles()) {
                    handler.post(() -> activity.showMessage("GPS Locaties zijn verwijderd."));
                } else {
                    handler.post(() -> activity.showMessage("GPS Locaties zijn niet verwijderd."));
                }

                // Called on the worker thread after either delete result. An exception from
                // verwijderAlles skips it.
                activity.startServices();
            } catch (Exception exception) {
                handler.post(() -> activity.showMessage("GPS Locaties zijn niet verwijderd."));
            }
        });
        executorService.shutdown();
    }
}
