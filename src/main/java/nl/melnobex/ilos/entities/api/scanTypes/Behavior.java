package nl.melnobex.ilos.entities.api.scanTypes;

import com.google.gson.annotations.SerializedName;

/**
 * One behaviour setting of a scan type.
 */
public final class Behavior {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    @SerializedName("dataType")
    private String dataType;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDataType() {
        return dataType;
    }
}
