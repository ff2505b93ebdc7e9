/*
 * Holds one location as read from JSON by Gson, with each field bound to a JSON key through its
 * annotation. It compares itself by name and id both with other Location objects and with
 * ScanLocatie rows.
 */
package nl.melnobex.ilos.entities.api.locations;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import nl.melnobex.ilos.entities.database.ScanLocatie;

public final class Location {
    /**
     * The JSON key comes from the annotation, so renaming a Java field leaves the wire format
     * unchanged. Keys absent from the JSON leave ints at 0, booleans false and strings null.
     */
    @SerializedName("locationId")
    private int locationId;

    @SerializedName("locationName")
    private String locationName;

    @SerializedName("locationGln")
    private String locationGln;

    @SerializedName("availableInList")
    private boolean availableInList;

    @SerializedName("handoverCompanyGln")
    private String handoverCompanyGln;

    /**
     * Getter and setter for locationId under the ScanLocatie-style name.
     */
    public int getScanLocatieID() {
        return locationId;
    }

    public void setScanLocatieID(int scanLocatieID) {
        this.locationId = scanLocatieID;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationGln() {
        return locationGln;
    }

    public void setLocationGln(String locationGln) {
        this.locationGln = locationGln;
    }

    public boolean isAvailableInList() {
        return availableInList;
    }

    public void setAvailableInList(boolean availableInList) {
        this.availableInList = availableInList;
    }

    public String getHandoverCompanyGln() {
        return handoverCompanyGln;
    }

    public void setHandoverCompanyGln(String handoverCompanyGln) {
        this.handoverCompanyGln = handoverCompanyGln;
    }

    /**
     * Gives the name alone, which is null when no name was read.
     */
    @Override
    public String toString() {
        return getLocationName();
    }

    /**
     * Only name and id count, and Objects.equals lets two null names match. A ScanLocatie with id
     * 5 and name "Dock" equals a Location with id 5 and name "Dock".
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Location) {
            Location location = (Location) obj;
            return Objects.equals(location.locationName, this.locationName) && location.locationId == this.locationId;
        } else if (obj instanceof ScanLocatie) {
            ScanLocatie sl = (ScanLocatie) obj;
            return Objects.equals(sl.getLocatieNaam(), this.locationName) && sl.getScanLocatieID() == this.locationId;
        } else {
            return false;
        }
    }

    /**
     * Built from the same two fields that equals compares between Location objects, so equal
     * Locations share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(locationName, locationId);
    }


}
