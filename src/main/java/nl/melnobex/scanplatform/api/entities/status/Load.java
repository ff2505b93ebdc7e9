/*
 * Wraps a Unit under the load key. With no unit set, it is sent as an empty object.
 */
package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * The load of a scan.
 */
public final class Load {
    @SerializedName("unit")
    private Unit unit;

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
