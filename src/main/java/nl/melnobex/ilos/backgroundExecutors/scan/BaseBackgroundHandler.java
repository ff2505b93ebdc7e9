package nl.melnobex.ilos.backgroundExecutors.scan;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;

/**
 * Runs the scan screen's buffer and quantity work off the UI thread. One thread serves all of
 * them, so quick rescans are handled in order; UI updates go through the main-thread handler.
 */
public abstract class BaseBackgroundHandler {

    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    protected final IScanActivity activity;

    protected BaseBackgroundHandler(IScanActivity activity) {
        this.activity = activity;
    }

    protected abstract void executeInternal(Handler handler) throws RepositoryNotLoadedException;

    public void execute() {
        final Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> {
            try {
                executeInternal(handler);
            } catch (Exception e) {
                Log.wtf(getClass().getSimpleName(), e);
            }
        });
    }
}
