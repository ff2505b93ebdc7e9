/*
 * Body of postLicense, filled through the setters and written by Gson under the names in the
 * SerializedName annotations. The string fields are left out of the JSON while null. versionNumber
 * is a primitive, so it is always sent, as 0 when never set.
 */
package nl.melnobex.scanplatform.api.entities.licenseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * The licence request that a device sends.
 */
public final class LicenseRequest {
    @SerializedName("scannerId")
    private String scannerId;
    @SerializedName("versionNumber")
    private int versionNumber;
    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("comment")
    private String comment;
    @SerializedName("applicationCode")
    private String applicationCode;

    public void setScannerId(String scannerId) {
        this.scannerId = scannerId;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }
}
