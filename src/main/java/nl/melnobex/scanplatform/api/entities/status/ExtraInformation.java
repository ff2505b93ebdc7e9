package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * A name and value sent along with a scan.
 */
public final class ExtraInformation {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
