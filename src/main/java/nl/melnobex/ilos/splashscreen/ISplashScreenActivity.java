/*
 * Operations a splash screen activity exposes: progress and status updates, running its steps,
 * licence requests and confirmation, and showing the request, restart and permission-check
 * buttons.
 */
package nl.melnobex.ilos.splashscreen;

import nl.melnobex.ilos.activities.interfaces.IActivity;

public interface ISplashScreenActivity extends IActivity {
    void updateProgressBar();
    void updateStatusMessage(String message);
    void executeSteps();
    void sendLicenceRequest(String comment);
    void showRequestLicenceButton();
    void showRestartButton();
    void showCheckPermissionsButton();
    void showLicenseConfirmationPopup(boolean isSuccessfullyCompleted);
}
