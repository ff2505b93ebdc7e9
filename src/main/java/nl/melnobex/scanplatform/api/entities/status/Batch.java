package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * The batch a scan belongs to and the batch status.
 */
public final class Batch {
    @SerializedName("id")
    private Integer id;
    @SerializedName("status")
    private Integer status;

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
