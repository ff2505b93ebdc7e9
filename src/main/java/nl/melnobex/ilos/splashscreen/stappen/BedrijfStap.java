/*
 * Fetches this device's licence from the scan-platform API and writes the organisation and feature
 * settings it returns into the activity's settings. When the device is online, a response body
 * replaces the stored values and the step succeeds. A missing body resets those values to defaults
 * and blocks use by showing the restart and request-licence buttons. When the device is offline,
 * or when saving throws, the step succeeds only if an organisation name is already stored.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.os.Build;
import android.util.Log;

import io.sentry.Sentry;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;
import nl.melnobex.ilos.utils.Conversies;
import nl.melnobex.ilos.utils.Instellingen;
import nl.melnobex.scanplatform.api.ScanplatformApi;
import nl.melnobex.scanplatform.api.ScanplatformRestClient;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseResponse;
import nl.melnobex.scanplatform.constants.Applications;

import retrofit2.Call;
import retrofit2.Response;

public final class BedrijfStap extends AbstractStap {

    /**
     * Taken from the activity once, in the constructor. saveLicence, resetLicence and
     * existsCompanyLocally all read or write the same keys through it.
     */
    private final Instellingen settings;

    public BedrijfStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
        settings = activity.getSettings();
    }

    public boolean voerStapUit() {
        return getLicence();
    }

    @Override
    public int getAantalProgressBarStappen() {
        // The successful online path advances the bar three times: before the request, before
        // saving and after saving. The not-found path advances it once, and the offline path not
        // at all.
        return 3;
    }

    private boolean getLicence() {
        final boolean hasInternetConnection = activity.getInternetStatus();

        if (hasInternetConnection) {
            activity.updateProgressBar();

            activity.updateStatusMessage("Ophalen organisatie");
            final int applicationVersion = activity.getApplicationVersion();
            LicenseResponse result = null;
            try {
                ScanplatformApi api = ScanplatformRestClient.createApi(5000L, activity.getExternalUrlScanPlatform());
                // The request sends the device id, the app version, the Android release string and
                // the application constant.
                Call<LicenseResponse> call = api.getLicense(activity.getDeviceID(), applicationVersion, Build.VERSION.RELEASE, Applications.MELNOBEX_SCAN_APP);
                Response<LicenseResponse> response = call.execute();
                result = response.body();
            } catch (Exception ex) {

            }

            // result stays null when Retrofit's body() gives null, as it does for a non-2xx
            // status. It also stays null when the request above threw, because that catch is
            // empty. Both cases take the reset branch below.
            try {
                if (result != null) {
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Verwerken organisatie");
                    saveLicence(result);
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Organisatie verwerkt");
                    return true;
                } else {
                    // Clearing organisationName makes existsCompanyLocally fail on a later offline
                    // start, so a device the server does not know cannot keep running on its old
                    // settings.
                    resetLicence();

                    activity.updateStatusMessage("Organisatie niet bekend. Heeft u deze scanner geregistreerd bij MELNOBEX? U kunt nu geen gebruik maken van deze applicatie!");

                    activity.showRestartButton();
                    activity.showRequestLicenceButton();
                    final String deviceId = activity.getDeviceID();
                    // A null or empty device id also shows the permissions button; this is the
                    // only place that button is shown.
                    if (deviceId == null || deviceId.isEmpty()) {
                        activity.showCheckPermissionsButton();
                    }

                    return false;
                }
            } catch (Exception ex) {
                Log.wtf(this.getClass().getName(), ex);
                Sentry.captureException(ex);
                // If saveLicence throws partway, some keys hold new values and some hold old ones.
                // organisationName is written first, so once it is set this fallback returns true.
                return existsCompanyLocally();
            }
        } else {
            return existsCompanyLocally();
        }
    }

    /**
     * Defaults used when the server does not recognise the device: the identity fields become
     * null, the features become false, the save timeout becomes 60 and the warning threshold
     * becomes 100.
     */
    private void resetLicence() {
        settings.set("organisationName", null);
        settings.set("organisationCompanyGln", null);
        settings.set("registratieDatumTijd", null);
        settings.set("scanOpslaanTimeOut", 60);
        settings.set("reportAvailable", false);
        settings.set("scanNaSecondenInDatabaseWaarschuwingThreshold", 100);
        settings.set("loginEnabled", false);
        settings.set("loginLocationEnabled", false);
        settings.set("terminalIdentification", null);
    }

    private void saveLicence(LicenseResponse licence) {
        settings.set("organisationName", licence.getOrganisationName());
        settings.set("organisationCompanyGln", licence.getOrganisationGLN());
        settings.set("registratieDatumTijd", Conversies.DateNaarString(licence.getRegistrationDateTime(), true));
        settings.set("scanOpslaanTimeOut", licence.getScanSaveTimeout());
        settings.set("reportAvailable", licence.isReportAvailable());
        // This threshold is fixed at 3600 for every licence and is not read from the response;
        // resetLicence writes 100 instead.
        settings.set("scanNaSecondenInDatabaseWaarschuwingThreshold", 3600);
        settings.set("loginEnabled", licence.isLoginEnabled());
        settings.set("loginLocationEnabled", licence.isLoginLocationEnabled());
        settings.set("terminalIdentification", licence.getTerminalIdentification());
    }

    /**
     * The only check is whether organisationName is set. Unlike the online not-found path, this
     * path changes no settings and does not offer the permissions button.
     */
    private boolean existsCompanyLocally() {
        String organisationName = settings.get("organisationName", null);

        if (organisationName != null) {
            return true;
        } else {
            activity.updateStatusMessage("Organisatie niet bekend. Heeft u deze scanner geregistreerd bij MELNOBEX? U kunt nu geen gebruik maken van deze applicatie!");
            activity.showRestartButton();
            activity.showRequestLicenceButton();
            return false;
        }
    }
}
