/*
 * Applies one scanned Buffer item to the buffer table according to the activity's scan type and
 * the correction flag, then posts a quantity-indicator refresh. Callers set the item with
 * setBufferItem and the flag with isCorrection before a run, and both values persist across runs.
 * With isBufferOpbouwen, an item is inserted or merged into an existing entry keyed by transport
 * order external reference id, or with correction the matching entry is deleted. With
 * isBufferAfbouwen, the matching entry is marked afgehandeld instead.
 */
package nl.melnobex.ilos.backgroundExecutors.scan;

import android.os.Handler;
import android.util.Log;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.WhereMode;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ITransportOrderRepository;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;

public final class BufferHandlerBackgroundExecutor extends BaseBackgroundHandler {

    /**
     * Must be set before execution, because every branch dereferences it. Empty items are ignored
     * by each branch.
     */
    private Buffer buffer;
    /**
     * This field and the next are fetched afresh at the start of each executeInternal run, and the
     * private helpers depend on them.
     */
    private IBufferRepository bufferRepository;
    private ITransportOrderRepository transportOrderRepository;
    /**
     * Defaults to false and keeps whatever was last passed to isCorrection.
     */
    private boolean correction;

    public BufferHandlerBackgroundExecutor(IScanActivity activity) {
        super(activity);
    }

    public void setBufferItem(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    protected void executeInternal(Handler handler) throws RepositoryNotLoadedException {
        ScanType scanType = activity.getScanType();
        Repositories repositories = activity.getRepositories();
        bufferRepository = repositories.getBufferRepository();
        transportOrderRepository = repositories.getTransportOrderRepository();

        // The first two branches are mutually exclusive on correction. If a scan type reported
        // both flags, bufferBuildDown would also run.
        if (scanType.isBufferOpbouwen() && !correction) {
            bufferBuildUp();
        }

        if (scanType.isBufferOpbouwen() && correction) {
            bufferBuildUpCorrection();
        }

        if (scanType.isBufferAfbouwen()) {
            bufferBuildDown();
        }

        // Only buffer scan types trigger a refresh, and the refresh is given the current
        // correction flag.
        if (scanType.isBufferOpbouwen() || scanType.isBufferAfbouwen()) {
            handler.post(() -> activity.updateQuantityIndicator(correction));
        }
    }

    /**
     * Deletes the stored entry that matches the item, using WhereMode.OR for both the existence
     * check and the lookup. It has no try/catch, so repository exceptions propagate out of
     * executeInternal.
     */
    private void bufferBuildUpCorrection() {
        if (!buffer.isEmpty()) {
            if (bufferRepository.checkExists(buffer, WhereMode.OR)) {
                Buffer bufferFound = bufferRepository.find(buffer, WhereMode.OR);
                if (bufferFound != null) {
                    bufferRepository.delete(bufferFound);
                }
            }
        }
    }

    /**
     * Marks the entry instead of deleting it: the found entry gets setAfgehandeld(true) and is
     * written back, so it stays in the table. Exceptions propagate.
     */
    private void bufferBuildDown() {
        if (!buffer.isEmpty()) {
            if (bufferRepository.checkExists(buffer, WhereMode.OR)) {
                Buffer bufferFound = bufferRepository.find(buffer, WhereMode.OR);
                if (bufferFound != null) {
                    bufferFound.setAfgehandeld(true);
                    bufferRepository.update(bufferFound);
                }
            }
        }
    }

    /**
     * Decides between insert and merge. If the lookup by document and begeleidingsbrief id returns
     * 1 or more, for example 42, the item is stamped with 42 and inserted, unless an entry with 42
     * already exists, in which case that entry is merged. A result below 1 inserts only when no
     * entry matches with WhereMode.OR. Exceptions are logged and swallowed.
     */
    private void bufferBuildUp() {
        try {
            if (!buffer.isEmpty()) {
                int transportOrderExternalReferenceId = transportOrderRepository.getTransportOrderExternalReferenceId(buffer.getDocumentID(), buffer.getBegeleidingsBriefID());

                if (transportOrderExternalReferenceId >= 1) {
                    boolean exists = bufferRepository.checkExistsByTransportOrderExternalReferenceId(transportOrderExternalReferenceId);

                    if (!exists) {
                        buffer.setTransportOrderExternalReferenceId(transportOrderExternalReferenceId);
                        bufferRepository.create(buffer);
                    } else {
                        bufferBuildUpUpdate(transportOrderExternalReferenceId);
                    }
                } else {
                    if (!bufferRepository.checkExists(buffer, WhereMode.OR)) {
                        bufferRepository.create(buffer);
                    }
                }
            }
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }
    }

    /**
     * Copies only the non-null ids from the scanned item onto the stored entry. For example, a
     * scan carrying only a ZendingID leaves the stored DocumentID, BegeleidingsBriefID and
     * AanvoerbriefID intact. Nothing happens if no entry has that id.
     */
    private void bufferBuildUpUpdate(int transportOrderExternalReferenceId) {
        try {
            Buffer bufferItemToUpdate = bufferRepository.getByTransportOrderExternalReferenceId(transportOrderExternalReferenceId);

            if (bufferItemToUpdate != null) {
                if (buffer.getBegeleidingsBriefID() != null) {
                    bufferItemToUpdate.setBegeleidingsBriefID(buffer.getBegeleidingsBriefID());
                }
                if (buffer.getDocumentID() != null) {
                    bufferItemToUpdate.setDocumentID(buffer.getDocumentID());
                }
                if (buffer.getZendingID() != null) {
                    bufferItemToUpdate.setZendingID(buffer.getZendingID());
                }
                if (buffer.getAanvoerbriefID() != null) {
                    bufferItemToUpdate.setAanvoerbriefID(buffer.getAanvoerbriefID());
                }

                bufferRepository.update(bufferItemToUpdate);
            }
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }
    }

    /**
     * Despite its name, this is a setter. The value is kept for later runs.
     */
    public void isCorrection(boolean correction) {
        this.correction = correction;
    }
}
