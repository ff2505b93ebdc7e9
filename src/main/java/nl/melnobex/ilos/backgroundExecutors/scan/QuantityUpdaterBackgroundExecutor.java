/*
 * Computes the two numbers shown by the quantity indicator on a background run and posts them to
 * the activity together. One is the count of scans still to send. The other is the count of
 * unhandled buffer entries, adjusted by a pre-buffer term taken from the activity's current
 * fields.
 */
package nl.melnobex.ilos.backgroundExecutors.scan;

import android.os.Handler;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;

public final class QuantityUpdaterBackgroundExecutor extends BaseBackgroundHandler {

    /**
     * Set through setIsCorrection. It decides the sign of the pre-buffer term for isBufferOpbouwen
     * scan types.
     */
    private boolean correction;

    public QuantityUpdaterBackgroundExecutor(IScanActivity activity) {
        super(activity);
    }

    @Override
    protected void executeInternal(Handler handler) throws RepositoryNotLoadedException {
        Repositories repositories = activity.getRepositories();
        final int numberOfScans = repositories.getScanRepository().getQuantityToSend();
        final int numberOfBufferItemsToShow = getNumberOfBufferItemsToShow(repositories);

        handler.post(() -> activity.updateQuantityIndicator(numberOfScans, numberOfBufferItemsToShow));
    }

    private int getNumberOfBufferItemsToShow(Repositories repositories) throws RepositoryNotLoadedException {
        int numberOfBufferItems = repositories.getBufferRepository().getCountNotHandled();
        int itemsInPreBuffer = getItemsInPreBuffer();

        // For example, 3 unhandled entries plus a filled buffer field during a correction gives 3
        // + -1 = 2.
        return numberOfBufferItems + itemsInPreBuffer;
    }

    /**
     * Only the first non-empty field with isBufferInclude counts, after which the loop breaks. The
     * term is 1 for build-up and -1 for build-up correction or isBufferAfbouwen. It is 0 when no
     * field qualifies or for other scan types.
     */
    private int getItemsInPreBuffer() {
        int itemsInPreBuffer = 0;
        ScanType scanType = activity.getScanType();

        for (Veld field : activity.getVelden()) {
            if (!field.isLeeg()) {
                if (field.isBufferInclude()) {
                    if (scanType.isBufferOpbouwen()) {
                        if (correction) {
                            itemsInPreBuffer = -1;
                        } else {
                            itemsInPreBuffer = 1;
                        }
                    } else if (scanType.isBufferAfbouwen()) {
                        itemsInPreBuffer = -1;
                    }
                    break;
                }
            }
        }
        return itemsInPreBuffer;
    }

    public void setIsCorrection(boolean correction) {
        this.correction = correction;
    }
}
