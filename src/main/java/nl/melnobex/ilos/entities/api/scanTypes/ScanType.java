package nl.melnobex.ilos.entities.api.scanTypes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A scan type with its fields, behaviour and buffer settings.
 */
public final class ScanType {
    @SerializedName("scanTypeId")
    private int scanTypeId;
    @SerializedName("name")
    private String name;
    @SerializedName("ilosId")
    private int ilosId;
    @SerializedName("order")
    private int order;
    @SerializedName("buffer")
    private Buffer buffer;
    @SerializedName("fields")
    private List<Field> fields;
    @SerializedName("behavior")
    private List<Behavior> behavior;

    public int getScanTypeId() {
        return scanTypeId;
    }

    public String getName() {
        return name;
    }

    public int getIlosId() {
        return ilosId;
    }

    public int getOrder() {
        return order;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public List<Field> getFields() {
        return fields;
    }

    public List<Behavior> getBehavior() {
        return behavior;
    }
}
