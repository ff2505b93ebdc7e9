/*
 * Wraps the list under JSON key scanTypes. Only a getter is offered, so the list is set only by
 * Gson or by code in this package.
 */
package nl.melnobex.ilos.entities.api.scanTypes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ScanTypes {
    @SerializedName("scanTypes")
    List<ScanType> scanTypes;

    @Override
    public String toString() {
        return "ScanTypes{" +
                "scanTypes=" + scanTypes +
                '}';
    }

    public List<ScanType> getScanTypes() {
        return scanTypes;
    }


}
