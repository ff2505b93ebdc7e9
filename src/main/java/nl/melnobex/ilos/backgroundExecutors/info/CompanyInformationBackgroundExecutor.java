/*
 * Gathers the installation and licence details the info screen shows, then passes them to the
 * activity on the main thread. Organisation name, terminal identification and registration date
 * come from stored settings. Device id, application version and platform URL come from the
 * activity, and the two menu flags come from repository queries. All reads run on a worker thread;
 * only the showCompany call is posted to the main thread.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.utils.Conversies;
import nl.melnobex.ilos.utils.Instellingen;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseResponse;

public final class CompanyInformationBackgroundExecutor extends BaseInfoBackgroundExecutor {
    public CompanyInformationBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            try {
                // The LicenseResponse only serves here as a holder filled from settings. No
                // request is made.
                LicenseResponse licence = new LicenseResponse();
                final Instellingen settings = activity.getSettings();

                licence.setOrganisationName(settings.get("organisationName", ""));
                licence.setTerminalIdentification(settings.get("terminalIdentification", ""));
                // A missing setting defaults to an empty string, which is passed to the date
                // conversion as it is.
                licence.setRegistrationDateTime(
                        Conversies.StringNaarDate(
                                settings.get("registratieDatumTijd", ""),
                                true
                        )
                );

                final String deviceId = activity.getDeviceID();
                final String applicationVersion = String.valueOf(activity.getApplicationVersion());
                final String externalUrl = activity.getExternalUrlScanPlatform();
                // The transport-order delete option is shown when hasValues returns true for these
                // two keys. Otherwise it is shown when any scan type has buffer settings, and that
                // second query runs only if the first returned false.
                boolean showTransportOrderDeleteMenuOption = repositories.getScanTypeScanGedragRepository().hasValues(new String[]{"afleverLocatieScanLocatieControle", "controleOfZendingBestaat"});

                if (!showTransportOrderDeleteMenuOption) {
                    final IScanTypeRepository scanRepository = repositories.getScanTypeRepository();
                    showTransportOrderDeleteMenuOption = scanRepository.hasScanTypesWithBufferSettings();
                }

                final boolean showBufferDeleteMenuOption = repositories.getBufferRepository().checkHasOne();
                // A final copy is needed because the lambda below cannot capture a variable that
                // is reassigned.
                final boolean finalShowTransportOrderDeleteMenuOption = showTransportOrderDeleteMenuOption;

                // This is reached only when every read above succeeded. If any of them throws,
                // showCompany is not called and nothing is shown.
                handler.post(() -> {
                    activity.showCompany(
                            licence,
                            deviceId,
                            applicationVersion,
                            externalUrl,
                            finalShowTransportOrderDeleteMenuOption,
                            showBufferDeleteMenuOption
                    );
                });
            } catch (Exception exception) {
                // Nothing to do here...
            }
        });
        executorService.shutdown();
    }
}
