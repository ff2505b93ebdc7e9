/*
 * Holds the three string references of one load unit as read by Gson; each is null when its JSON
 * key is absent.
 */
package nl.melnobex.ilos.entities.api.transportOrders;

import com.google.gson.annotations.SerializedName;

public final class TransportOrderLoadUnit {
    @SerializedName("deliveryNoteId")
    private String deliveryNoteId;

    @SerializedName("externalReference")
    private String externalReference;

    /**
     * JSON key documentId fills this prefixed field, so the getter and setter names differ from
     * the key.
     */
    @SerializedName("documentId")
    private String floritrackDocumentId;


    public String getDeliveryNoteId() {
        return deliveryNoteId;
    }

    public void setDeliveryNoteId(String deliveryNoteId) {
        this.deliveryNoteId = deliveryNoteId;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public String getFloritrackDocumentId() {
        return floritrackDocumentId;
    }

    public void setFloritrackDocumentId(String floritrackDocumentId) {
        this.floritrackDocumentId = floritrackDocumentId;
    }
}
