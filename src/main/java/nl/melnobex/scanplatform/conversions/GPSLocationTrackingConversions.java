/*
 * Copies a stored GPS tracking record into the API GPS tracking object field by field, with the
 * database id becoming the tracking id.
 */
package nl.melnobex.scanplatform.conversions;

import nl.melnobex.scanplatform.api.entities.gpsTrackings.GPSLocationTracking;

/**
 * GPS Location Tracking conversions.
 */
public final class GPSLocationTrackingConversions {

    /**
     * To api.
     *
     * @param gpsLocationTrackingDatabase The gps location tracking database object
     * @return The api
     */
    public static GPSLocationTracking toApi(nl.melnobex.scanplatform.database.entities.GPSLocationTracking gpsLocationTrackingDatabase) {
        GPSLocationTracking gpsLocationTrackingApi = new GPSLocationTracking();
        // A null input record throws a NullPointerException here; coordinates and report time pass
        // through without range or null checks.
        gpsLocationTrackingApi.setGpsLocationTrackingId(gpsLocationTrackingDatabase.getId());
        gpsLocationTrackingApi.setLatitude(gpsLocationTrackingDatabase.getLatitude());
        gpsLocationTrackingApi.setLongitude(gpsLocationTrackingDatabase.getLongitude());
        gpsLocationTrackingApi.setReportDateTime(gpsLocationTrackingDatabase.getReportDateTime());
        return gpsLocationTrackingApi;
    }
}
