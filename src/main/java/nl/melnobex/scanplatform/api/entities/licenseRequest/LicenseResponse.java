/*
 * Gson fills this from the JSON answer of getLicense or postLicense. A key missing from the answer
 * leaves the Java default: null for the strings and the date, 0 for scanSaveTimeout and false for
 * the three flags, so an absent flag reads as switched off. The setters let the caller change the
 * organisation name, registration time and terminal identification after parsing.
 */
package nl.melnobex.scanplatform.api.entities.licenseRequest;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The licence of a device: its organisation and the features it may use.
 */
public final class LicenseResponse {
    @SerializedName("organisationName")
    private String organisationName;
    /**
     * The JSON key is spelled organisationGln while the field uses GLN. The annotation joins the
     * two, so renaming the field does not change the JSON.
     */
    @SerializedName("organisationGln")
    private String organisationGLN;
    /**
     * Read with the date pattern that ScanplatformRestClient gives Gson.
     */
    @SerializedName("registrationDateTime")
    private Date registrationDateTime;
    @SerializedName("scanSaveTimeout")
    private int scanSaveTimeout;
    @SerializedName("reportAvailable")
    private boolean reportAvailable;
    @SerializedName("loginEnabled")
    private boolean loginEnabled;
    @SerializedName("loginLocationEnabled")
    private boolean loginLocationEnabled;
    @SerializedName("terminalIdentification")
    private String terminalIdentification;

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getOrganisationGLN() {
        return organisationGLN;
    }

    public Date getRegistrationDateTime() {
        return registrationDateTime;
    }

    public void setRegistrationDateTime(Date registrationDateTime) {
        this.registrationDateTime = registrationDateTime;
    }

    public int getScanSaveTimeout() {
        return scanSaveTimeout;
    }

    public boolean isReportAvailable() {
        return reportAvailable;
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public boolean isLoginLocationEnabled() {
        return loginLocationEnabled;
    }

    public String getTerminalIdentification() {
        return terminalIdentification;
    }

    public void setTerminalIdentification(String terminalIdentification) {
        this.terminalIdentification = terminalIdentification;
    }
}
