/*
 * Data object that Gson fills from JSON company records, binding each field to its key by
 * @SerializedName and exposing it through getters and setters.
 */
package nl.melnobex.ilos.entities.api.gln;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Company {
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("glnCompanyCode")
    private String glnCompanyCode;
    /**
     * Uses the same JSON key as the glnLocationCode field of Location.
     */
    @SerializedName("glnLocationCode")
    private String glnLocationCode;
    /**
     * Gson turns the JSON value into a Date using the date format of the Gson instance that reads
     * it, so a mismatched format fails the parse.
     */
    @SerializedName("modificationDateTime")
    private Date modificationDateTime;
    /**
     * Being an int, this stays 0 when the key is absent, so 0 cannot be told apart from a missing
     * number.
     */
    @SerializedName("rfhRegistrationNumber")
    private int rfhRegistrationNumber;

    public String getGlnCompanyCode() {
        return glnCompanyCode;
    }

    public void setGlnCompanyCode(String glnCompanyCode) {
        this.glnCompanyCode = glnCompanyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Date getModificationDateTime() {
        return modificationDateTime;
    }

    public void setModificationDateTime(Date modificationDateTime) {
        this.modificationDateTime = modificationDateTime;
    }

    public int getRfhRegistrationNumber() {
        return rfhRegistrationNumber;
    }

    public void setRfhRegistrationNumber(int rfhRegistrationNumber) {
        this.rfhRegistrationNumber = rfhRegistrationNumber;
    }

    public String getGlnLocationCode() {
        return glnLocationCode;
    }

    public void setGlnLocationCode(String glnLocationCode) {
        this.glnLocationCode = glnLocationCode;
    }
}
