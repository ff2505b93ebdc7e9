/*
 * Declares the scan platform's scanner calls for Retrofit, which turns each method into a Call
 * that the caller must execute or enqueue. Query parameters go into the URL, and @Body objects are
 * written as JSON by the Gson converter that ScanplatformRestClient installs. The paths have no
 * leading slash, so they are appended to any path already in the base URL.
 */
package nl.melnobex.scanplatform.api;

import java.util.List;

import nl.melnobex.scanplatform.api.entities.gpsTrackings.GPSLocationTracking;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseRequest;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseResponse;
import nl.melnobex.scanplatform.api.entities.status.Statusses;
import nl.melnobex.scanplatform.api.entities.status.response.StatusResult;
import nl.melnobex.scanplatform.api.entities.version.VersionResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The scan platform's scanner API. Paths are relative to the base URL, which ends in "/".
 */
public interface ScanplatformApi {

    /**
     * Gives the same answer type as postLicense, but the device's details travel as query
     * parameters. Retrofit leaves a null String parameter out of the URL, while the int is always
     * sent.
     */
    @GET("api/scanners/v1/license")
    Call<LicenseResponse> getLicense(@Query("scannerId") String scannerId, @Query("versionNumber") int versionNumber,
                                     @Query("androidVersion") String androidVersion, @Query("applicationCode") String applicationCode);

    @POST("api/scanners/v1/license")
    Call<LicenseResponse> postLicense(@Body LicenseRequest licenseRequest);

    @GET("api/scanners/v1/version")
    Call<VersionResponse> getVersion(@Query("scannerId") String scannerId, @Query("applicationCode") String applicationCode);

    @POST("api/scanners/v1/statuses")
    Call<StatusResult> postScans(@Query("applicationCode") String applicationCode, @Body Statusses statusses);

    /**
     * @return the ids of the positions that were stored
     */
    @POST("api/scanners/v1/gps-locations")
    Call<List<Integer>> postGpsLocations(@Query("scannerId") String scannerId, @Query("applicationCode") String applicationCode,
                                         @Body List<GPSLocationTracking> gpsLocationTrackings);
}
