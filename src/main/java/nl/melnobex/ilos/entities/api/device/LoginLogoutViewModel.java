package nl.melnobex.ilos.entities.api.device;

import com.google.gson.annotations.SerializedName;

/**
 * The employee (and location) that logs in or out on this device.
 */
public final class LoginLogoutViewModel {
    @SerializedName("employeeId")
    private Integer employeeId;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("locationGln")
    private String locationGln;

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setLocationGln(String locationGln) {
        this.locationGln = locationGln;
    }
}
