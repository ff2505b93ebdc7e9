package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * Shipment object.
 */
public final class Shipment {

    /**
     * Gson uses these JSON keys, so renaming the fields does not change the wire format.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("accompanyLetterId")
    private Integer accompanyLetterId;

    /**
     * Gets the id.
     *
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id the id
     */
    public void setId(final int id) {
        // Takes a primitive int, so a null id cannot be passed here. The getter still returns null
        // until this is called.
        this.id = id;
    }

    /**
     * Gets the accompany letter id.
     *
     * @return the accompany letter id
     */
    public Integer getAccompanyLetterId() {
        return accompanyLetterId;
    }

    /**
     * Sets the accompany letter id.
     *
     * @param accompanyLetterId the accompany letter id
     */
    public void setAccompanyLetterId(final Integer accompanyLetterId) {
        this.accompanyLetterId = accompanyLetterId;
    }


    @Override
    public String toString() {
        // Fields that were never set print as null.
        return "Shipment{" +
                "id=" + id +
                ", accompanyLetterId=" + accompanyLetterId +
                '}';
    }
}
