/*
 * ORMLite entity for one saved scan: each annotated field maps to a column of the table Scans
 * whose name differs from the field name. The object is filled either through the setters or by
 * ORMLite when rows are read back. reset lets one object be reused for the next scan by clearing
 * the scanned values while keeping the context of the scan.
 */
package nl.melnobex.scanplatform.database.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;
import java.util.List;

/**
 * A saved scan, waiting in the table Scans until StatusSender has sent it.
 */
@DatabaseTable(tableName = "Scans")
public final class Status {
  /**
   * Not stored in this table: StatusSender fills it from ScansExtraInformatie before sending.
   */
  public List<StatusExtraInformation> extraInformation;

  /**
   * ORMLite generates this id on create and writes it into the field, so it is 0 until the object
   * is stored. There is no setter.
   */
  @DatabaseField(columnName = "ScanID", generatedId = true)
  private int statusId;

  @DatabaseField(columnName = "ScanTypeID")
  private int scanTypeId;

  @DatabaseField(columnName = "ScanDatumTijd")
  private Date statusDateTime;

  /**
   * The constructor sets this to the current time. When ORMLite reads a row, it builds the object
   * with this default and then overwrites it with the stored value. No accessor exposes it.
   */
  @DatabaseField(columnName = "CreatieDatumTijd")
  private Date creationDateTime = new Date();

  /**
   * This is a primitive int, so a scan without a batch stores 0.
   */
  @DatabaseField(columnName = "BatchID")
  private int batchID;

  /**
   * Held as a String, although the sent form of a scan carries the employee number as an int.
   */
  @DatabaseField(columnName = "MedewerkerNummer")
  private String employeeNumber;

  @DatabaseField(columnName = "LocatieGLN")
  private String locationGln;

  @DatabaseField(columnName = "AutoID")
  private String carId;

  @DatabaseField(columnName = "DocumentID")
  private String documentId;

  /**
   * Kept as text, unlike statusDateTime, so no date conversion is applied when it is stored or
   * read.
   */
  @DatabaseField(columnName = "LaadDatumTijd")
  private String loadDateTime;

  @DatabaseField(columnName = "AanvoerbriefID")
  private String deliveryFormId;

  @DatabaseField(columnName = "ProductEAN")
  private String productEan;

  @DatabaseField(columnName = "LaadEenheidID")
  private String loadUnitId;

  /**
   * Text here, while the sent Unit takes its type id as an int.
   */
  @DatabaseField(columnName = "LaadEenheidTypeID")
  private String loadUnitTypeId;

  @DatabaseField(columnName = "SlotplaatID")
  private String lockPlateId;

  @DatabaseField(columnName = "DistributiebonID")
  private String distributionFormId;

  /**
   * A plain String column here, whereas the sent scan has an OrderingPartyReference object with an
   * id and three GLNs.
   */
  @DatabaseField(columnName = "OpdrachtgeverReferentie")
  private String orderingPartyReference;

  @DatabaseField(columnName = "OpdrachtgeverGLN")
  private String orderingPartyGln;

  @DatabaseField(columnName = "HerkomstLocatieGLN")
  private String originLocationGln;

  @DatabaseField(columnName = "BestemmingLocatieGLN")
  private String destinationLocationGln;

  /**
   * quantity and the following Integer and Double columns are boxed, so null is stored when
   * nothing was set.
   */
  @DatabaseField(columnName = "Aantal")
  private Integer quantity;

  @DatabaseField(columnName = "FloritrackZendingID")
  private Integer floritrackShipmentId;

  @DatabaseField(columnName = "FloritrackBegeleidingsBriefID")
  private Integer floritrackDocumentId;

  @DatabaseField(columnName = "BatchStatus")
  private Integer batchStatus;

  /**
   * setLatitude and setLongitude take a primitive double, so once set a coordinate cannot go back
   * to null through a setter. reset leaves both as they are.
   */
  @DatabaseField(columnName = "Latitude")
  private Double latitude;

  @DatabaseField(columnName = "Longitude")
  private Double longitude;

  /**
   * Clears what was scanned; the scan type, times, employee, location, batch and position stay.
   */
  public void reset() {
    // Besides the fields the comment above names, reset also leaves statusId, creationDateTime,
    // batchStatus and the extraInformation list as they are.
    carId = null;
    documentId = null;
    loadDateTime = null;
    deliveryFormId = null;
    productEan = null;
    loadUnitId = null;
    loadUnitTypeId = null;
    lockPlateId = null;
    distributionFormId = null;
    orderingPartyReference = null;
    orderingPartyGln = null;
    originLocationGln = null;
    destinationLocationGln = null;
    quantity = null;
    // The two Floritrack ids are cleared as well, so a scan reused after reset carries none of the
    // previous scan's ids.
    floritrackShipmentId = null;
    floritrackDocumentId = null;
  }

  public int getStatusId() {
    return statusId;
  }

  public int getScanTypeId() {
    return scanTypeId;
  }

  public void setScanTypeId(final int scanTypeId) {
    this.scanTypeId = scanTypeId;
  }

  public Date getStatusDateTime() {
    return statusDateTime;
  }

  public void setStatusDateTime(final Date statusDateTime) {
    this.statusDateTime = statusDateTime;
  }

  public int getBatchID() {
    return batchID;
  }

  public void setBatchID(final int batchID) {
    this.batchID = batchID;
  }

  public String getEmployeeNumber() {
    return employeeNumber;
  }

  public void setEmployeeNumber(final String employeeNumber) {
    this.employeeNumber = employeeNumber;
  }

  public String getLocationGln() {
    return locationGln;
  }

  public void setLocationGln(final String locationGln) {
    this.locationGln = locationGln;
  }

  public String getCarId() {
    return carId;
  }

  public void setCarId(final String carId) {
    this.carId = carId;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(final String documentId) {
    this.documentId = documentId;
  }

  public String getLoadDateTime() {
    return loadDateTime;
  }

  public void setLoadDateTime(final String loadDateTime) {
    this.loadDateTime = loadDateTime;
  }

  public String getDeliveryFormId() {
    return deliveryFormId;
  }

  public void setDeliveryFormId(final String deliveryFormId) {
    this.deliveryFormId = deliveryFormId;
  }

  public String getProductEan() {
    return productEan;
  }

  public void setProductEan(final String productEan) {
    this.productEan = productEan;
  }

  public String getLoadUnitId() {
    return loadUnitId;
  }

  public void setLoadUnitId(final String loadUnitId) {
    this.loadUnitId = loadUnitId;
  }

  public String getLoadUnitTypeId() {
    return loadUnitTypeId;
  }

  public void setLoadUnitTypeId(final String loadUnitTypeId) {
    this.loadUnitTypeId = loadUnitTypeId;
  }

  public String getLockPlateId() {
    return lockPlateId;
  }

  public void setLockPlateId(final String lockPlateId) {
    this.lockPlateId = lockPlateId;
  }

  public String getDistributionFormId() {
    return distributionFormId;
  }

  public void setDistributionFormId(final String distributionFormId) {
    this.distributionFormId = distributionFormId;
  }

  public String getOrderingPartyReference() {
    return orderingPartyReference;
  }

  public void setOrderingPartyReference(final String orderingPartyReference) {
    this.orderingPartyReference = orderingPartyReference;
  }

  public String getOrderingPartyGln() {
    return orderingPartyGln;
  }

  public void setOrderingPartyGln(final String orderingPartyGln) {
    this.orderingPartyGln = orderingPartyGln;
  }

  public String getOriginLocationGln() {
    return originLocationGln;
  }

  public void setOriginLocationGln(final String originLocationGln) {
    this.originLocationGln = originLocationGln;
  }

  public String getDestinationLocationGln() {
    return destinationLocationGln;
  }

  public void setDestinationLocationGln(final String destinationLocationGln) {
    this.destinationLocationGln = destinationLocationGln;
  }

  /**
   * Returns null when no quantity was set; unboxing that to an int throws a NullPointerException.
   */
  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(final Integer quantity) {
    this.quantity = quantity;
  }

  public Integer getFloritrackShipmentId() {
    return floritrackShipmentId;
  }

  public void setFloritrackShipmentId(final Integer floritrackShipmentId) {
    this.floritrackShipmentId = floritrackShipmentId;
  }

  public Integer getFloritrackDocumentId() {
    return floritrackDocumentId;
  }

  public void setFloritrackDocumentId(final Integer floritrackDocumentId) {
    this.floritrackDocumentId = floritrackDocumentId;
  }

  public Integer getBatchStatus() {
    return batchStatus;
  }

  public void setBatchStatus(final Integer batchStatus) {
    this.batchStatus = batchStatus;
  }

  /**
   * Boxed like getLongitude, so it returns null for a stored scan that has no position.
   */
  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(final double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(final double longitude) {
    this.longitude = longitude;
  }

  /**
   * Lists the column fields in declaration order except creationDateTime, and leaves out
   * extraInformation. Dates appear through Date.toString, and null values appear as the word null.
   */
  @Override
  public String toString() {
    return "Status{" +
        "statusId=" + statusId +
        ", scanTypeId=" + scanTypeId +
        ", statusDateTime=" + statusDateTime +
        ", batchID=" + batchID +
        ", employeeNumber=" + employeeNumber +
        ", locationGln=" + locationGln +
        ", carId=" + carId +
        ", documentId=" + documentId +
        ", loadDateTime=" + loadDateTime +
        ", deliveryFormId=" + deliveryFormId +
        ", productEan=" + productEan +
        ", loadUnitId=" + loadUnitId +
        ", loadUnitTypeId=" + loadUnitTypeId +
        ", lockPlateId=" + lockPlateId +
        ", distributionFormId=" + distributionFormId +
        ", orderingPartyReference=" + orderingPartyReference +
        ", orderingPartyGln=" + orderingPartyGln +
        ", originLocationGln=" + originLocationGln +
        ", destinationLocationGln=" + destinationLocationGln +
        ", quantity=" + quantity +
        ", floritrackShipmentId=" + floritrackShipmentId +
        ", floritrackDocumentId=" + floritrackDocumentId +
        ", batchStatus=" + batchStatus +
        ", latitude=" + latitude +
        ", longitude=" + longitude +
        '}';
  }
}
