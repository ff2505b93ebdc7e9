/*
 * Plain holder of photo data with public fields and no accessors.
 */
package nl.melnobex.ilos.entities.api.report;

public final class Photo {
    public String locationGln;
    public int employeeId;
    public double latitude;
    public double longitude;
    public String remark;
    public String image;
}
