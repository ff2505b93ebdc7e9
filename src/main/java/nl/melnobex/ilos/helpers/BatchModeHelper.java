/*
 * Holds the settings and running state of one batch-scan session. Whether batch mode is on and its
 * end trigger are fixed at construction. The batch id, status and two counters can be changed
 * afterwards. The batch id is taken from the clock when the object is built and can be regenerated
 * at any time. setStatus accepts only the five status constants.
 */
package nl.melnobex.ilos.helpers;

import java.util.Date;

/**
 * Deze class bevat batchmode gebonden variabelen en methoden
 */
public final class BatchModeHelper {

    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_ONHOLD = 1;
    public static final int STATUS_RELEASE = 2;
    public static final int STATUS_DELETE = 3;
    public static final int STATUS_RELEASE_SCAN_NOT_SAVE = 4;
    /**
     * Whitelist checked by setStatus; a new status constant must also be added here, or setting it
     * silently stores STATUS_UNKNOWN instead.
     */
    private static final int[] statusesAllowed = new int[]{STATUS_UNKNOWN, STATUS_ONHOLD, STATUS_RELEASE, STATUS_DELETE, STATUS_RELEASE_SCAN_NOT_SAVE};
    private final boolean enabled;
    private final String endTrigger;
    private int batchId;
    private int status;
    /**
     * Kept apart from counter below; each has its own increase and reset, so resetting one never
     * touches the other.
     */
    private int visualCounter;
    private int counter;

    /**
     * Construct het object met de gegeven instellingen en genereer meteen een batchId.
     */
    public BatchModeHelper(boolean enabled, String endTrigger) {
        this.enabled = enabled;
        this.endTrigger = endTrigger;
        this.status = STATUS_UNKNOWN;
        this.visualCounter = 0;
        this.counter = 0;
        // Called last, so a new helper always has a batch id even if generateNewBatchId is never
        // called by the user.
        this.generateNewBatchId();
    }

    /**
     * Er wordt altijd een batchId gezet.
     * De batchId wordt op het huidige tijdstip in seconden sinds epoch gezet.
     */
    public void generateNewBatchId() {
        // Milliseconds since epoch divided by 1000 gives whole seconds, for example
        // 1,700,000,123,456 ms becomes batch id 1,700,000,123. Two calls within the same second
        // yield the same id.
        this.batchId = (int) (new Date().getTime() / 1000);
    }

    public int getBatchId() {
        return this.batchId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getEndTrigger() {
        return this.endTrigger;
    }

    public int getVisualCounter() {
        return this.visualCounter;
    }

    public void setVisualCounter(int visualCounter) {
        this.visualCounter = visualCounter;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Any value outside statusesAllowed, for example 7 or -1, is stored as STATUS_UNKNOWN rather
     * than rejected.
     */
    public void setStatus(int status) {
        if (ArrayHelper.contains(BatchModeHelper.statusesAllowed, status)) {
            this.status = status;
        } else {
            this.status = STATUS_UNKNOWN;
        }
    }

    public void increaseVisualCounter() {
        this.visualCounter += 1;
    }

    public void resetVisualCounter() {
        this.visualCounter = 0;
    }

    public int getCounter() {
        return this.counter;
    }

    public void increaseCounter() {
        this.counter += 1;
    }

    public void resetCounter() {
        this.counter = 0;
    }
}
