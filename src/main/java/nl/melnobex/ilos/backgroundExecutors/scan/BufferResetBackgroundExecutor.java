/*
 * Deletes every buffer entry without checking their handled state, then posts a quantity-indicator
 * refresh with correction set to false. Repository failures are not caught here; they propagate to
 * the caller.
 */
package nl.melnobex.ilos.backgroundExecutors.scan;

import android.os.Handler;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;

public final class BufferResetBackgroundExecutor extends BaseBackgroundHandler {

    public BufferResetBackgroundExecutor(IScanActivity activity) {
        super(activity);
    }

    @Override
    protected void executeInternal(Handler handler) throws RepositoryNotLoadedException {
        Repositories repositories = activity.getRepositories();
        IBufferRepository bufferRepository = repositories.getBufferRepository();
        bufferRepository.deleteAll();
        // Posted only after deleteAll has returned.
        handler.post(() -> activity.updateQuantityIndicator(false));
    }
}
