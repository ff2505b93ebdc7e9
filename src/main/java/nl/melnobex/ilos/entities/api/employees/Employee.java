package nl.melnobex.ilos.entities.api.employees;

import com.google.gson.annotations.SerializedName;

/**
 * An employee as the server lists them.
 */
public final class Employee {
    @SerializedName("employeeId")
    private int employeeId;
    @SerializedName("employeeName")
    private String employeeName;

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
