/*
 * Deletes all transactions on a worker thread, posts progress messages to the main looper and then
 * restarts the activity's services.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;

public final class TransactionsDeleteBackgroundExecutor extends BaseInfoBackgroundExecutor {

    public TransactionsDeleteBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // Posted first so the start message is queued before the delete runs.
                handler.post(() -> activity.showMessage("Transacties worden verwijderd."));

                // The boolean from verwijderAlles picks the message; services restart after either
                // result, while an exception skips the restart and shows the failure text.
                if(repositories.getTransactieRepository().verwijderAlles()) {
                    handler.post(() -> activity.showMessage("Transacties zijn verwijderd."));
                }
                else {
                    handler.post(() -> activity.showMessage("Transacties zijn niet verwijderd."));
                }

                activity.startServices();
            } catch (Exception e) {
                handler.post(() -> activity.showMessage("Transacties zijn niet verwijderd."));
            }
        });
        executor.shutdown();
    }
}
