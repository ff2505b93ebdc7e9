/*
 * Maps one named value attached to a scan onto a row of the ScansExtraInformatie table, linked to
 * its scan through the ScanID column. Each setter returns the same instance so that calls can be
 * chained.
 */
package nl.melnobex.scanplatform.database.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ScansExtraInformatie")
public final class StatusExtraInformation {
  /**
   * The database assigns this id on insert.
   */
  @DatabaseField(columnName ="ScanExtraInformatieID", generatedId = true)
  private transient int statusExtraInformationId;

  /**
   * StatusSender reads and deletes these rows by this column, so it must hold the owning scan's
   * ScanID.
   */
  @DatabaseField(columnName = "ScanID")
  private transient int statusId;

  @DatabaseField(columnName = "Naam")
  private String key;

  @DatabaseField(columnName ="Waarde")
  private String value;


  public int getStatusExtraInformationId() {
    return statusExtraInformationId;
  }

  public StatusExtraInformation setStatusExtraInformationId(final int statusExtraInformationId) {
    this.statusExtraInformationId = statusExtraInformationId;

    return this;
  }

  public int getStatusId() {
    return statusId;
  }

  public StatusExtraInformation setStatusId(final int statusId) {
    this.statusId = statusId;

    return this;
  }

  public String getKey() {
    return key;
  }

  public StatusExtraInformation setKey(final String key) {
    this.key = key;

    return this;
  }

  public String getValue() {
    return value;
  }

  public StatusExtraInformation setValue(final String value) {
    this.value = value;

    return this;
  }
}
