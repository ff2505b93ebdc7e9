/*
 * Holds one transport order as read by Gson. It carries shipment, order and sequence ids, the
 * ordering, pickup and delivery parties and locations as GLN strings, and the pickup and delivery
 * times. It also carries a load unit type with quantity, a deleted flag, a modification time and
 * the list of load units. The id fields carry a prefix in Java that the JSON keys lack, and only
 * the annotation decides which key fills a field. Getters and setters pass values straight through
 * without checks.
 */
package nl.melnobex.ilos.entities.api.transportOrders;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public final class TransportOrder {
    /**
     * JSON keys shipmentId, transportOrderId and sequenceNumber fill the three prefixed int
     * fields; an absent key leaves 0.
     */
    @SerializedName("shipmentId")
    private int floritrackShipmentId;

    @SerializedName("transportOrderId")
    private int floritrackTransportOrderId;

    @SerializedName("sequenceNumber")
    private int floritrackSequenceNumber;

    @SerializedName("orderingPartyCompanyGln")
    private String orderingPartyCompanyGln;

    /**
     * pickupDateTime, deliveryDateTime and modificationDateTime are parsed by the date handling of
     * the Gson instance that reads them, and stay null when absent.
     */
    @SerializedName("pickupDateTime")
    private Date pickupDateTime;

    @SerializedName("pickupLocationGln")
    private String pickupLocationGln;

    @SerializedName("deliveryDateTime")
    private Date deliveryDateTime;

    @SerializedName("deliveryLocationGln")
    private String deliveryLocationGln;

    @SerializedName("loadUnitTypeId")
    private int loadUnitTypeId;

    /**
     * quantity is a plain int with no range check, so zero or negative values pass through
     * unchanged.
     */
    @SerializedName("quantity")
    private int quantity;

    /**
     * Set from the JSON flag; nothing in this class acts on it.
     */
    @SerializedName("deleted")
    private boolean deleted;

    @SerializedName("modificationDateTime")
    private Date modificationDateTime;

    /**
     * Each element is built as a TransportOrderLoadUnit with that class's key bindings. The list
     * is null when the key is absent, and its getter and setter return and store the same
     * reference.
     */
    @SerializedName("loadUnits")
    private List<TransportOrderLoadUnit> loadUnits;

    /**
     * The two company GLN fields are readable and settable but are not part of toString.
     */
    @SerializedName("pickupCompanyGln")
    private String pickupCompanyGln;

    @SerializedName("deliveryCompanyGln")
    private String deliveryCompanyGln;

    public int getFloritrackShipmentId() {
        return floritrackShipmentId;
    }

    public void setFloritrackShipmentId(int floritrackShipmentId) {
        this.floritrackShipmentId = floritrackShipmentId;
    }

    public int getFloritrackTransportOrderId() {
        return floritrackTransportOrderId;
    }

    public void setFloritrackTransportOrderId(int floritrackTransportOrderId) {
        this.floritrackTransportOrderId = floritrackTransportOrderId;
    }

    public int getFloritrackSequenceNumber() {
        return floritrackSequenceNumber;
    }

    public void setFloritrackSequenceNumber(int floritrackSequenceNumber) {
        this.floritrackSequenceNumber = floritrackSequenceNumber;
    }

    public String getOrderingPartyCompanyGln() {
        return orderingPartyCompanyGln;
    }

    public void setOrderingPartyCompanyGln(String orderingPartyCompanyGln) {
        this.orderingPartyCompanyGln = orderingPartyCompanyGln;
    }

    public Date getPickupDateTime() {
        return pickupDateTime;
    }

    public void setPickupDateTime(Date pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public String getPickupLocationGln() {
        return pickupLocationGln;
    }

    public void setPickupLocationGln(String pickupLocationGln) {
        this.pickupLocationGln = pickupLocationGln;
    }

    public Date getDeliveryDateTime() {
        return deliveryDateTime;
    }

    public void setDeliveryDateTime(Date deliveryDateTime) {
        this.deliveryDateTime = deliveryDateTime;
    }

    public String getDeliveryLocationGln() {
        return deliveryLocationGln;
    }

    public void setDeliveryLocationGln(String deliveryLocationGln) {
        this.deliveryLocationGln = deliveryLocationGln;
    }

    public int getLoadUnitTypeId() {
        return loadUnitTypeId;
    }

    public void setLoadUnitTypeId(int loadUnitTypeId) {
        this.loadUnitTypeId = loadUnitTypeId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Date getModificationDateTime() {
        return modificationDateTime;
    }

    public void setModificationDateTime(Date modificationDateTime) {
        this.modificationDateTime = modificationDateTime;
    }

    public List<TransportOrderLoadUnit> getLoadUnits() {
        return loadUnits;
    }

    public void setLoadUnits(List<TransportOrderLoadUnit> loadUnits) {
        this.loadUnits = loadUnits;
    }

    public String getPickupCompanyGln() {
        return pickupCompanyGln;
    }

    public void setPickupCompanyGln(String pickupCompanyGln) {
        this.pickupCompanyGln = pickupCompanyGln;
    }

    public String getDeliveryCompanyGln() {
        return deliveryCompanyGln;
    }

    public void setDeliveryCompanyGln(String deliveryCompanyGln) {
        this.deliveryCompanyGln = deliveryCompanyGln;
    }

    /**
     * Prints the ids under their JSON key names rather than the Java field names, quotes the GLN
     * strings, and prints load units through List.toString. An order with shipment 12 and no
     * loadUnits key gives shipmentId=12 and loadUnits=null.
     */
    @Override
    public String toString() {
        return "TransportOrder{" +
                "shipmentId=" + floritrackShipmentId +
                ", transportOrderId=" + floritrackTransportOrderId +
                ", sequenceNumber=" + floritrackSequenceNumber +
                ", orderingPartyCompanyGln='" + orderingPartyCompanyGln + '\'' +
                ", pickupDateTime=" + pickupDateTime +
                ", pickupLocationGln='" + pickupLocationGln + '\'' +
                ", deliveryDateTime=" + deliveryDateTime +
                ", deliveryLocationGln='" + deliveryLocationGln + '\'' +
                ", loadUnitTypeId=" + loadUnitTypeId +
                ", quantity=" + quantity +
                ", deleted=" + deleted +
                ", modificationDateTime=" + modificationDateTime +
                ", loadUnits=" + loadUnits +
                '}';
    }
}
