/*
 * Maps one row of the TransportOpdrachten table through ORMLite. A row holds three integer
 * references (shipment, transport order and sequence number), the parties and locations of a
 * transport as GLN strings, pickup and delivery moments, a load-unit type, a quantity, a deleted
 * flag and a modification time. English property names are tied to Dutch column names through
 * columnName, so renaming a Java field leaves the table untouched, while changing a columnName
 * breaks the mapping. All members are plain accessors plus toString, and no method relates one
 * value to another.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * Entiteit voor de TransportOpdrachten-tabel.
 *
 */
@DatabaseTable(tableName = "TransportOpdrachten")
public final class TransportOrder {

    /**
     * With generatedId and allowGeneratedIdInsert together, a create with this field at 0 lets the
     * database assign the key. A non-zero value, for example 42, is inserted as that exact key.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = "TransportOpdrachtID")
    private int transportOrderId;

    /**
     * These three integers default to 0 when their setters are never called, so a stored 0 may
     * simply mean the value was never set.
     */
    @DatabaseField(columnName = "FloritrackZendingID")
    private int floritrackShipmentId;

    @DatabaseField(columnName = "FloritrackTransportOpdrachtID")
    private int floritrackTransportOrderId;

    @DatabaseField(columnName = "FloritrackSequenceNummer")
    private int floritrackSequenceNumber;

    /**
     * GLN values are kept as String, which preserves leading zeros that an int would drop; no
     * length or check-digit validation happens here.
     */
    @DatabaseField(columnName = "OpdrachtgeverBedrijfsGLN")
    private String orderingPartyCompanyGln;

    @DatabaseField(columnName = "OphaalBedrijfsGLN")
    private String pickupCompanyGln;

    /**
     * Date columns go through ORMLite's Date handling, and a null Date is stored as null.
     */
    @DatabaseField(columnName = "OphaalDatumTijd")
    private Date pickupDateTime;

    @DatabaseField(columnName = "OphaalLocatieGLN")
    private String pickupLocationGln;

    @DatabaseField(columnName = "AfleverDatumTijd")
    private Date deliveryDateTime;

    @DatabaseField(columnName = "AfleverLocatieGLN")
    private String deliveryLocationGln;

    @DatabaseField(columnName = "AfleverBedrijfsGLN")
    private String deliveryCompanyGln;

    @DatabaseField(columnName = "LaadEenheidTypeID")
    private int loadUnitTypeId;

    /**
     * Plain int with no range check, so a negative or zero quantity is stored exactly as set.
     */
    @DatabaseField(columnName = "Aantal")
    private int quantity;

    /**
     * Setting this flag only changes the Verwijderd column on the next update; the class itself
     * never removes or hides the row.
     */
    @DatabaseField(columnName = "Verwijderd")
    private boolean deleted;

    /**
     * Held as a Date, unlike the String timestamp in Transactie, so callers must pass a Date
     * rather than formatted text.
     */
    @DatabaseField(columnName = "ModificatieDatumTijd")
    private Date modificationDateTime;

    public int getTransportOrderId() {
        return transportOrderId;
    }

    public void setTransportOrderId(int transportOrderId) {
        this.transportOrderId = transportOrderId;
    }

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

    @Override
    public String toString() {
        // Quotes the GLN strings but not the Date fields, which print through Date.toString in the
        // default time zone.
        return "TransportOrder{" +
                "transportOrderId=" + transportOrderId +
                ", floritrackShipmentId=" + floritrackShipmentId +
                ", floritrackTransportOrderId=" + floritrackTransportOrderId +
                ", floritrackSequenceNumber=" + floritrackSequenceNumber +
                ", orderingPartyCompanyGln='" + orderingPartyCompanyGln + '\'' +
                ", pickupDateTime=" + pickupDateTime +
                ", pickupLocationGln='" + pickupLocationGln + '\'' +
                ", deliveryDateTime=" + deliveryDateTime +
                ", deliveryLocationGln='" + deliveryLocationGln + '\'' +
                ", loadUnitTypeId=" + loadUnitTypeId +
                ", quantity=" + quantity +
                ", deleted=" + deleted +
                ", modificationDateTime=" + modificationDateTime +
                '}';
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
}
