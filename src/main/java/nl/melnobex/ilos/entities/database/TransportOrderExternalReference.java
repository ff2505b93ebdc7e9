/*
 * Maps one row of the TransportOpdrachtExterneReferenties table through ORMLite. Each row attaches
 * a delivery-note ID, an external reference and a document ID, all stored as text, to a transport
 * order by its integer ID. No unique index is declared, so several rows may carry the same
 * transport order ID. The members are plain accessors plus toString.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Entiteit voor de TransportOpdrachtExterneReferenties-tabel.
 *
 */
@DatabaseTable(tableName = "TransportOpdrachtExterneReferenties")
public final class TransportOrderExternalReference {

    /**
     * Same key behaviour as TransportOrder: a value of 0 lets the database assign the key, and a
     * non-zero value is inserted as given.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = "TransportOpdrachtExterneReferentieID")
    private int transportOrderExternalReferenceId;

    /**
     * Holds the TransportOpdrachtID value of a TransportOrder row. Because this is a plain int
     * without a foreign annotation, ORMLite neither loads nor checks that order.
     */
    @DatabaseField(columnName = "TransportOpdrachtID")
    private int transportOrderId;

    @DatabaseField(columnName = "AanvoerbriefID")
    private String deliveryNoteId;

    @DatabaseField(columnName = "ExterneReferentie")
    private String externalReference;

    @DatabaseField(columnName = "FloritrackBegeleidingsbriefID")
    private String floritrackDocumentId;

    public int getTransportOrderExternalReferenceId() {
        return transportOrderExternalReferenceId;
    }

    public void setTransportOrderExternalReferenceId(int transportOrderExternalReferenceId) {
        this.transportOrderExternalReferenceId = transportOrderExternalReferenceId;
    }

    public int getTransportOrderId() {
        return transportOrderId;
    }

    public void setTransportOrderId(int transportOrderId) {
        this.transportOrderId = transportOrderId;
    }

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

    @Override
    public String toString() {
        // Logs show this object under the label TransportOrderReference rather than the class
        // name, so search for that text.
        return "TransportOrderReference{" +
                "transportOrderExternalReferenceId=" + transportOrderExternalReferenceId +
                ", transportOrderId=" + transportOrderId +
                ", deliveryNoteId='" + deliveryNoteId + '\'' +
                ", externalReference='" + externalReference + '\'' +
                ", floritrackDocumentId='" + floritrackDocumentId + '\'' +
                '}';
    }
}
