/*
 * ORMLite entity for the Buffers table, holding one scan event with who scanned, where, when and
 * which delivery documents it concerns. A new object starts with no id, a creation time equal to
 * construction time and both status flags false. isEmpty tells whether any document reference has
 * been filled in, and toStatus copies the scan details into a Status object from the scan platform
 * package.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

import nl.melnobex.scanplatform.database.entities.Status;

@DatabaseTable(tableName = "Buffers")
public final class Buffer {

    /**
     * Generated by the database (generatedId = true); ORMLite writes the new value into this field
     * after a create, so it stays 0 on objects that were never stored.
     */
    @DatabaseField(columnName = "BufferID", generatedId = true)
    private int bufferId;
    @DatabaseField(columnName = "ScanTypeID")
    private int scanTypeId = 0;
    @DatabaseField(columnName = "MedewerkerNummer")
    private int medewerkerNummer;
    @DatabaseField(columnName = "LocatieGLN")
    private String locatieGln;
    @DatabaseField(columnName = "ScanDatumTijd")
    private Date scanDatumTijd;
    @DatabaseField(columnName = "AutoID")
    private String autoId;
    @DatabaseField(columnName = "AanvoerbriefID")
    private String aanvoerbriefID;
    @DatabaseField(columnName = "DocumentID")
    private String documentID;
    /**
     * Boxed Integer, like begeleidingsBriefID and the transport reference, so null can mean
     * absent; isEmpty relies on that null check.
     */
    @DatabaseField(columnName = "ZendingID")
    private Integer zendingID;
    @DatabaseField(columnName = "BegeleidingsBriefID")
    private Integer begeleidingsBriefID;
    @DatabaseField(columnName = "TransportOpdrachtExterneReferentieID")
    private Integer transportOrderExternalReferenceId = null;
    /**
     * Set to the moment the object is built; rows read back from the table get the stored value
     * instead.
     */
    @DatabaseField(columnName = "CreatieDatumTijd")
    private Date creatieDatumTijd = new Date();

    /**
     * Both flags start false, so a freshly created buffer counts as not yet turned into a scan and
     * not yet handled.
     */
    @DatabaseField(columnName = "ScanAangemaakt")
    private boolean scanAangemaakt = false;
    @DatabaseField(columnName = "Afgehandeld")
    private boolean afgehandeld = false;

    /**
     * No-argument constructor, which ORMLite needs to build objects when reading rows; the field
     * initialisers have already run when the body executes.
     */
    public Buffer() {
        transportOrderExternalReferenceId = null;
    }

    public int getBufferId() {
        return bufferId;
    }

    public void setBufferId(int bufferId) {
        this.bufferId = bufferId;
    }

    public String getAanvoerbriefID() {
        return aanvoerbriefID;
    }

    public void setAanvoerbriefID(String aanvoerbriefID) {
        this.aanvoerbriefID = aanvoerbriefID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Integer getZendingID() {
        return zendingID;
    }

    public void setZendingID(Integer zendingID) {
        this.zendingID = zendingID;
    }

    public Integer getBegeleidingsBriefID() {
        return begeleidingsBriefID;
    }

    public void setBegeleidingsBriefID(Integer begeleidingsBriefID) {
        this.begeleidingsBriefID = begeleidingsBriefID;
    }

    public Date getCreatieDatumTijd() {
        return creatieDatumTijd;
    }

    public void setCreatieDatumTijd(Date creatieDatumTijd) {
        this.creatieDatumTijd = creatieDatumTijd;
    }

    public int getMedewerkerNummer() {
        return medewerkerNummer;
    }

    public void setMedewerkerNummer(int medewerkerNummer) {
        this.medewerkerNummer = medewerkerNummer;
    }

    public String getLocatieGln() {
        return locatieGln;
    }

    public void setLocatieGln(String locatieGln) {
        this.locatieGln = locatieGln;
    }

    public Date getScanDatumTijd() {
        return scanDatumTijd;
    }

    public void setScanDatumTijd(Date scanDatumTijd) {
        this.scanDatumTijd = scanDatumTijd;
    }

    public int getScanTypeId() {
        return scanTypeId;
    }

    public void setScanTypeId(int scanTypeId) {
        this.scanTypeId = scanTypeId;
    }

    public boolean isScanAangemaakt() {
        return scanAangemaakt;
    }

    public void setScanAangemaakt(boolean scanAangemaakt) {
        this.scanAangemaakt = scanAangemaakt;
    }

    public boolean isAfgehandeld() {
        return afgehandeld;
    }

    public void setAfgehandeld(boolean afgehandeld) {
        this.afgehandeld = afgehandeld;
    }

    public Integer getTransportOrderExternalReferenceId() {
        return transportOrderExternalReferenceId;
    }

    public void setTransportOrderExternalReferenceId(Integer transportOrderExternalReferenceId) {
        this.transportOrderExternalReferenceId = transportOrderExternalReferenceId;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    /**
     * Checks if there is no data filled in. So if the aanvoerbrief, document, zending and begeleidingsbrief are still empty.
     */
    public boolean isEmpty() {
        // A blank string counts as empty: an aanvoerbrief of "  " trims to "" and is treated like
        // null.
        boolean aanvoerbriefEmpty = aanvoerbriefID == null || aanvoerbriefID.trim().isEmpty();
        boolean documentEmpty = documentID == null || documentID.trim().isEmpty();
        // For the two Integer ids only null is empty; a value of 0 counts as filled in.
        boolean zendingEmpty = zendingID == null;
        boolean begeleidingsBriefEmpty = begeleidingsBriefID == null;
        // Scan type, employee, location, dates, car id and the transport reference play no part,
        // so a buffer with only those set still returns true.
        return aanvoerbriefEmpty && documentEmpty && zendingEmpty && begeleidingsBriefEmpty;
    }

    @Override
    public String toString() {
        return "Buffer{" +
                "bufferId=" + bufferId +
                ", scanTypeId=" + scanTypeId +
                ", medewerkerNummer=" + medewerkerNummer +
                ", locatieGln='" + locatieGln + '\'' +
                ", scanDatumTijd=" + scanDatumTijd +
                ", autoId='" + autoId + '\'' +
                ", aanvoerbriefID='" + aanvoerbriefID + '\'' +
                ", documentID='" + documentID + '\'' +
                ", zendingID=" + zendingID +
                ", begeleidingsBriefID=" + begeleidingsBriefID +
                ", creatieDatumTijd=" + creatieDatumTijd +
                ", scanAangemaakt=" + scanAangemaakt +
                ", afgehandeld=" + afgehandeld +
                ", transportOrderExternalReferenceId=" + transportOrderExternalReferenceId +
                '}';
    }

    /**
     * Copies scan details field by field into a new Status; bufferId, creation time, both flags
     * and the transport reference are not carried over.
     */
    public Status toStatus(){
        Status status = new Status();
        status.setScanTypeId(scanTypeId);
        // The employee number becomes text by concatenation with an empty string, so 42 turns into
        // "42".
        status.setEmployeeNumber(""+medewerkerNummer);
        status.setLocationGln(locatieGln);
        status.setStatusDateTime(scanDatumTijd);
        status.setDeliveryFormId(aanvoerbriefID);
        // zendingID feeds the Floritrack shipment id and begeleidingsBriefID the Floritrack
        // document id.
        status.setFloritrackShipmentId(zendingID);
        status.setFloritrackDocumentId(begeleidingsBriefID);
        status.setDocumentId(documentID);
        status.setCarId(autoId);
        return status;
    }

}
