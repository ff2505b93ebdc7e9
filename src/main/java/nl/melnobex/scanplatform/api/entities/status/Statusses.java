/*
 * Body of postScans: the sending device's id and its scans, each written by Gson as a Status
 * object. A null list is left out.
 */
package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The scans that one device sends in a batch.
 */
public final class Statusses {
    @SerializedName("scannerId")
    private String scannerId;
    @SerializedName("scans")
    private List<Status> scans;

    public void setScannerId(String scannerId) {
        this.scannerId = scannerId;
    }

    public void setScans(List<Status> scans) {
        this.scans = scans;
    }
}
