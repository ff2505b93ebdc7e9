package nl.melnobex.scanplatform.api.entities.version;

import com.google.gson.annotations.SerializedName;

/**
 * The newest version code of the application.
 */
public final class VersionResponse {
    @SerializedName("version")
    private int version;

    public int getVersion() {
        return version;
    }
}
