/*
 * Adds messages shown with or without a duration, and company details taken from a license
 * response, where two flags choose whether the GLN and the address appear.
 */
package nl.melnobex.ilos.activities.interfaces;

import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseResponse;

public interface IInfoActivity extends IBISITActivity {

    void showMessage(String message, int duration);

    void showMessage(String message);

    // Tonen van de informatie van het bedrijf
    void showCompany(LicenseResponse licenseResponse, String gln, String naam, String address, boolean showGln, boolean showAddress);
}
