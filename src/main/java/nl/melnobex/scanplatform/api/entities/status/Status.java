/*
 * Gson writes each instance as one element of the scans list in Statusses. Plain ids and times sit
 * at the top level. The position, ordering party, distribution, load with its unit, shipment,
 * batch and the extra name/value pairs are nested objects or a list.
 */
package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * One scan as the scan platform receives it. Fields left null are not sent.
 */
public final class Status {
    /**
     * statusId, statusTypeId and employeeNumber are primitives, so unlike the other fields they
     * are always sent, as 0 when never set.
     */
    @SerializedName("statusId")
    private int statusId;
    @SerializedName("statusTypeId")
    private int statusTypeId;
    /**
     * This is an int here, while the stored scan keeps the employee number as a String, so it has
     * to be converted when a sent scan is built from a stored one.
     */
    @SerializedName("employeeNumber")
    private int employeeNumber;
    /**
     * Both Date fields are written with the pattern that ScanplatformRestClient gives Gson, and
     * that pattern carries no time zone.
     */
    @SerializedName("dateTime")
    private Date dateTime;
    @SerializedName("locationGln")
    private String locationGln;
    @SerializedName("carId")
    private String carId;
    @SerializedName("documentId")
    private String documentId;
    @SerializedName("pickupDateTime")
    private Date pickupDateTime;
    @SerializedName("supplyLetter")
    private String supplyLetter;
    @SerializedName("productEan")
    private String productEan;
    @SerializedName("gps")
    private GPS gps;
    @SerializedName("orderingPartyReference")
    private OrderingPartyReference orderingPartyReference;
    @SerializedName("distribution")
    private Distribution distribution;
    @SerializedName("load")
    private Load load;
    @SerializedName("shipment")
    private Shipment shipment;
    @SerializedName("batch")
    private Batch batch;
    /**
     * A null list leaves the key out, while an empty list is sent as [].
     */
    @SerializedName("extraInformation")
    private List<ExtraInformation> extraInformation;

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setStatusTypeId(int statusTypeId) {
        this.statusTypeId = statusTypeId;
    }

    public void setEmployeeNumber(int employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setLocationGln(String locationGln) {
        this.locationGln = locationGln;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setPickupDateTime(Date pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public void setSupplyLetter(String supplyLetter) {
        this.supplyLetter = supplyLetter;
    }

    public void setProductEan(String productEan) {
        this.productEan = productEan;
    }

    public void setGps(GPS gps) {
        this.gps = gps;
    }

    public void setOrderingPartyReference(OrderingPartyReference orderingPartyReference) {
        this.orderingPartyReference = orderingPartyReference;
    }

    public void setDistribution(Distribution distribution) {
        this.distribution = distribution;
    }

    public void setLoad(Load load) {
        this.load = load;
    }

    public void setShipment(Shipment shipment) {
        this.shipment = shipment;
    }

    public void setBatch(Batch batch) {
        this.batch = batch;
    }

    public void setExtraInformation(List<ExtraInformation> extraInformation) {
        this.extraInformation = extraInformation;
    }
}
