/*
 * JSON form of one device position, sent in the list body of postGpsLocations. The fields are
 * boxed, so any field not yet set stays null and Gson leaves it out. The setters take primitives,
 * so once a field is set it cannot go back to null.
 */
package nl.melnobex.scanplatform.api.entities.gpsTrackings;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One recorded position of the device.
 */
public final class GPSLocationTracking {
    @SerializedName("gpsLocationTrackingId")
    private Integer gpsLocationTrackingId;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("reportDateTime")
    private Date reportDateTime;

    public void setGpsLocationTrackingId(int gpsLocationTrackingId) {
        this.gpsLocationTrackingId = gpsLocationTrackingId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setReportDateTime(Date reportDateTime) {
        this.reportDateTime = reportDateTime;
    }
}
