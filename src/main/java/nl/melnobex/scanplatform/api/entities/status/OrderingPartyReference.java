/*
 * Nested under the orderingPartyReference key of a sent scan, this groups the ordering party's id
 * with three GLN strings for the company, pickup and delivery locations. Each value is written
 * only when it is not null, so a partly filled object sends only the keys that were set.
 */
package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * The ordering party of a scan and its pickup and delivery locations.
 */
public final class OrderingPartyReference {
    @SerializedName("id")
    private String id;
    @SerializedName("companyGln")
    private String companyGln;
    @SerializedName("pickupLocationGln")
    private String pickupLocationGln;
    @SerializedName("deliveryLocationGln")
    private String deliveryLocationGln;

    public void setId(String id) {
        this.id = id;
    }

    public void setCompanyGln(String companyGln) {
        this.companyGln = companyGln;
    }

    public void setPickupLocationGln(String pickupLocationGln) {
        this.pickupLocationGln = pickupLocationGln;
    }

    public void setDeliveryLocationGln(String deliveryLocationGln) {
        this.deliveryLocationGln = deliveryLocationGln;
    }
}
