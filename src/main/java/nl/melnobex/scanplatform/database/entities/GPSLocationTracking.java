/*
 * ORMLite entity for a position recorded on the device, with one row per position in the table
 * GPSLocatieTrackings.
 */
package nl.melnobex.scanplatform.database.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "GPSLocatieTrackings")
public final class GPSLocationTracking {
  /**
   * ORMLite assigns the id when the row is created, so it is 0 on a new object. There is no
   * setter; the library writes the field directly.
   */
  @DatabaseField(columnName = "GpsLocatieTrackingID", generatedId = true)
  private int id;

  /**
   * Both coordinates are primitive doubles, so an unset coordinate is stored as 0 rather than
   * null.
   */
  @DatabaseField(columnName = "Latitude")
  private double latitude;

  @DatabaseField(columnName = "Longitude")
  private double longitude;

  @DatabaseField(columnName = "RapportageDatumTijd")
  private Date reportDateTime;

  public int getId() {
    return id;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(final double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(final double longitude) {
    this.longitude = longitude;
  }

  public Date getReportDateTime() {
    return reportDateTime;
  }

  public void setReportDateTime(final Date reportDateTime) {
    this.reportDateTime = reportDateTime;
  }
}
