/*
 * Empties the buffer table, but only once every buffered entry has been handled. Partially handled
 * buffers are left untouched, and the UI is never notified. Failures while loading repositories or
 * querying are logged and swallowed.
 */
package nl.melnobex.ilos.backgroundExecutors.scan;

import android.os.Handler;
import android.util.Log;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;

public final class BufferCleanupBackgroundExecutor extends BaseBackgroundHandler {

    public BufferCleanupBackgroundExecutor(IScanActivity activity) {
        super(activity);
    }

    @Override
    protected void executeInternal(Handler handler) throws RepositoryNotLoadedException {
        try {
            Repositories repositories = activity.getRepositories();
            IBufferRepository bufferRepository = repositories.getBufferRepository();
            boolean everythingHandled = bufferRepository.isEveryThingHandled();

            // deleteAll runs only when isEveryThingHandled reports true. If it reports false,
            // nothing changes.
            if (everythingHandled) {
                bufferRepository.deleteAll();
            }
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }
    }
}
