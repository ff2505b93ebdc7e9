package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * The distribution form of a scan and its quantity.
 */
public final class Distribution {
    @SerializedName("id")
    private String id;
    @SerializedName("quantity")
    private Integer quantity;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
