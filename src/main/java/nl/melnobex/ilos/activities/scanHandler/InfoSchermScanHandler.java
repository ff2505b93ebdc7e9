/*
 * Reads configuration barcodes of the form (d)data on the info screen. The digit after the opening
 * parenthesis picks what to set: 2 stores an external application package, 3 an external
 * application name and 4 a scan platform URL; other digits do nothing. Each setting goes through
 * the activity and is confirmed with a message, and an accepted URL also schedules a restart
 * through the splash screen.
 */
package nl.melnobex.ilos.activities.scanHandler;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.SplashScreenActivity_;
import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.Constants;

public final class InfoSchermScanHandler extends AbstractScanHandler {

    private final IInfoActivity activity;

    public InfoSchermScanHandler(IInfoActivity activity, String scan, Type type) {
        super(scan, type);
        this.activity = activity;
    }

    @Override
    public void handle() {
        // minimaal (x)xy -> eerste twee char opsplitsen
        if (scan != null && !scan.isEmpty() && scan.length() >= 3) {

            // Controleer op (x) prefix
            try {
                // The length check above guarantees charAt(2) exists; for example "(3)Name" gives
                // type 3 and data "Name", while "(3)" gives empty data.
                if (scan.charAt(0) == '(' && scan.charAt(2) == ')') {

                    try {
                        // getNumericValue returns -1 for non-digits and values of 10 or more for
                        // letters, so those fall through the switch without effect.
                        int configurationType = Character.getNumericValue(scan.charAt(1));
                        String data = scan.substring(3);

                        switch (configurationType) {
                            case 2:
                                handleExternalApplicationPackage(data);
                                break;
                            case 3:
                                handleExternalApplicationName(data);
                                break;
                            case 4:
                                handleExternalUrlScanPlatform(data);
                                break;
                        }
                    } catch (Exception ex) {
                        // Exceptions are logged with Log.wtf instead of thrown, so a malformed
                        // configuration scan never escapes handle.
                        Log.wtf(getClass().getSimpleName(), ex);
                    }
                }
            } catch (Exception ex) {
                Log.wtf(getClass().getSimpleName(), ex);
            }
        }
    }

    private void handleExternalApplicationName(String externalApplicationName) {
        // The value is stored before the confirmation text is built from it.
        activity.getSettings().set("externeApplicatieNaam", externalApplicationName);
        String message = this.activity.getContext().getString(R.string.externalApplicationNameSet, externalApplicationName);
        activity.showMessage(message);
    }

    private void handleExternalApplicationPackage(String externalApplicationPackage) {
        activity.getSettings().set("externeApplicatiePackage", externalApplicationPackage);
        String message = this.activity.getContext().getString(R.string.externalApplicationPackageSet, externalApplicationPackage);
        this.activity.showMessage(message);
    }

    private void handleExternalUrlScanPlatform(String externalUrlScanPlatform) {
        // Only data starting with "http" is accepted, which also admits "https"; anything else
        // gets the wrong-URL message and nothing is changed.
        if (externalUrlScanPlatform.startsWith("http")) {

            String message = this.activity.getContext().getString(R.string.scanPlatformUrlSet, externalUrlScanPlatform, 2);
            this.activity.showMessage(message);

            // Splashscreen en restart app
            activity.changeExternalUrlScanPlatform(externalUrlScanPlatform);
            // The URL is changed and then saved before the delayed restart is posted, so both
            // happen while this activity is still running.
            activity.saveExternalUrlScanPlatform();
            // After Constants.OMGEVINGWISSELEN_DELAY milliseconds the activity finishes and the
            // splash screen starts; the Handler runs on the looper of the thread that created it.
            new Handler().postDelayed(() -> {
                activity.finish();
                Intent i = new Intent(activity.getActivity().getBaseContext(), SplashScreenActivity_.class);
                // NEW_TASK with CLEAR_TASK clears the existing task, so the splash screen starts a
                // fresh back stack.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.getActivity().startActivity(i);
            }, Constants.OMGEVINGWISSELEN_DELAY);

        } else {
            String message = this.activity.getContext().getString(R.string.scanPlatformUrlWrong, externalUrlScanPlatform);
            this.activity.showMessage(message);
        }
    }
}
