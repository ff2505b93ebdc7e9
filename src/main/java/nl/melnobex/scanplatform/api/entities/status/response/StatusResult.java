package nl.melnobex.scanplatform.api.entities.status.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to sent scans: the ids of the scans that were stored.
 */
public final class StatusResult {
    @SerializedName("statuses")
    private List<Integer> statuses;

    public List<Integer> getStatuses() {
        return statuses;
    }
}
