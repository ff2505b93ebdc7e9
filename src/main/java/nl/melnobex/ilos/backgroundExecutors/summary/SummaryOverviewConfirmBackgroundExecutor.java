/*
 * Turns every buffered scan not yet sent into a Status record through the scan repository and
 * flags each buffer as processed, on a single background thread. Nothing is reported back to the
 * activity, which only supplies the repositories; failures are only logged.
 */
package nl.melnobex.ilos.backgroundExecutors.summary;

import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanRepository;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.scanplatform.database.entities.Status;

public final class SummaryOverviewConfirmBackgroundExecutor {

    private final IBISITActivity activity;

    public SummaryOverviewConfirmBackgroundExecutor(IBISITActivity activity) {
        this.activity = activity;
    }

    public void execute() {
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            try {
                IBufferRepository bufferRepository = activity.getRepositories().getBufferRepository();
                List<Buffer> bufferList = bufferRepository.getAllNonSendScans();

                IScanRepository scanRepository = activity.getRepositories().getScanRepository();
                // Per buffer the scan is created before setScanAangemaakt(true) is saved, so a
                // buffer is flagged only after its create call returned; an exception ends the
                // loop, leaving earlier buffers flagged and later ones untouched.
                for (Buffer buffer : bufferList) {
                    Status status = buffer.toStatus();

                    scanRepository.create(status, null);

                    buffer.setScanAangemaakt(true);

                    bufferRepository.update(buffer);
                }
            } catch (Exception e) {
                Log.wtf(getClass().getSimpleName(), e);
            }
        });
        executor.shutdown();
    }

}
