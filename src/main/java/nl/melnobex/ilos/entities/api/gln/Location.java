/*
 * Data object that Gson fills from JSON location records, binding each field to its key by
 * @SerializedName and exposing it through getters and setters.
 */
package nl.melnobex.ilos.entities.api.gln;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Location {
    @SerializedName("glnLocationCode")
    private String glnLocationCode;
    @SerializedName("location")
    private String location;
    @SerializedName("modificationDateTime")
    private Date modificationDateTime;

    public String getGlnLocationCode() {
        return glnLocationCode;
    }

    public void setGlnLocationCode(String glnLocationCode) {
        this.glnLocationCode = glnLocationCode;
    }

    public String getLocation() {
        return location;
    }

    /**
     * The parameter named locatie is stored in the location field.
     */
    public void setLocation(String locatie) {
        this.location = locatie;
    }

    public Date getModificationDateTime() {
        return modificationDateTime;
    }

    public void setModificationDateTime(Date modificationDateTime) {
        this.modificationDateTime = modificationDateTime;
    }
}
