/*
 * Deletes all transport orders on a worker thread, posting a start message and then a success or
 * failure message to the main looper.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;

public final class TransportOrdersDeleteBackgroundExecutor extends BaseInfoBackgroundExecutor {

    public TransportOrdersDeleteBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        // One executor per call, shut down right after submitting so its thread ends once the task
        // is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                handler.post(() -> activity.showMessage("Transport opdrachten worden verwijderd."));

                // The boolean from deleteAll chooses the outcome message, and an exception gets
                // the same failure text; unlike the transaction delete, services are not restarted
                // here.
                if(repositories.getTransportOrderRepository().deleteAll()) {
                    handler.post(() -> activity.showMessage("Transport opdrachten zijn verwijderd."));
                }
                else {
                    handler.post(() -> activity.showMessage("Transport opdrachten zijn niet verwijderd."));
                }
            } catch (Exception e) {
                handler.post(() -> activity.showMessage("Transport opdrachten zijn niet verwijderd."));
            }
        });
        executor.shutdown();
    }
}
