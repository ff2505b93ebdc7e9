/*
 * Data object that Gson fills from JSON, with each field bound by @SerializedName to the key of
 * the same name, plus plain getters and setters.
 */
package nl.melnobex.ilos.entities.api.debtors;

import com.google.gson.annotations.SerializedName;

public final class Debtor {
    @SerializedName("companyGln")
    private String companyGln;
    /**
     * Being an int, this stays 0 when the JSON has no such key.
     */
    @SerializedName("deliveryAuctionNumber")
    private int deliveryAuctionNumber;
    @SerializedName("deliveryIndication")
    private String deliveryIndication;

    public String getCompanyGln() {
        return companyGln;
    }

    public void setCompanyGln(String companyGln) {
        this.companyGln = companyGln;
    }

    public int getDeliveryAuctionNumber() {
        return deliveryAuctionNumber;
    }

    public void setDeliveryAuctionNumber(int deliveryAuctionNumber) {
        this.deliveryAuctionNumber = deliveryAuctionNumber;
    }

    public String getDeliveryIndication() {
        return deliveryIndication;
    }

    public void setDeliveryIndication(String deliveryIndication) {
        this.deliveryIndication = deliveryIndication;
    }
}
