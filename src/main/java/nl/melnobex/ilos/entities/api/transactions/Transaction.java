/*
 * Holds one transaction as read by Gson, with each field bound to its JSON key by annotation and
 * exposed through getters and setters.
 */
package nl.melnobex.ilos.entities.api.transactions;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Transaction {
    /**
     * An absent key leaves transactionId at 0 and scanNotification false, and these cannot be told
     * apart from the same values sent explicitly.
     */
    @SerializedName("transactionId")
    private int transactionId;

    @SerializedName("barcodeReference")
    private String barcodeReference;

    @SerializedName("buyerCompanyName")
    private String buyerCompanyName;

    @SerializedName("buyerCompanyGln")
    private String buyerCompanyGln;

    @SerializedName("scanNotification")
    private boolean scanNotification;

    /**
     * Gson turns the JSON value into a Date using the date handling of the Gson instance that
     * reads it; an absent key leaves it null.
     */
    @SerializedName("modificationDateTime")
    private Date modificationDateTime;

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getBarcodeReference() {
        return barcodeReference;
    }

    public void setBarcodeReference(String barcodeReference) {
        this.barcodeReference = barcodeReference;
    }

    public String getBuyerCompanyName() {
        return buyerCompanyName;
    }

    public void setBuyerCompanyName(String buyerCompanyName) {
        this.buyerCompanyName = buyerCompanyName;
    }

    public boolean isScanNotification() {
        return scanNotification;
    }

    public void setScanNotification(boolean scanNotification) {
        this.scanNotification = scanNotification;
    }

    public Date getModificationDateTime() {
        return modificationDateTime;
    }

    public void setModificationDateTime(Date modificationDateTime) {
        this.modificationDateTime = modificationDateTime;
    }

    public String getBuyerCompanyGln() {
        return buyerCompanyGln;
    }

    public void setBuyerCompanyGln(String buyerCompanyGln) {
        this.buyerCompanyGln = buyerCompanyGln;
    }

    /**
     * The id and the strings are quoted, null strings print as 'null', and the Date prints through
     * Date.toString. Id 7 with no buyer name gives transactionId='7' and buyerCompanyName='null'.
     */
    @Override
    public String toString() {
        return "Transaction{" +
                "transactionId='" + transactionId + '\'' +
                ", barcodeReference='" + barcodeReference + '\'' +
                ", buyerCompanyName='" + buyerCompanyName + '\'' +
                ", buyerCompanyGln='" + buyerCompanyGln + '\'' +
                ", scanNotification=" + scanNotification +
                ", modificationDateTime=" + modificationDateTime +
                '}';
    }
}
