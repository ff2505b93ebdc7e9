package nl.melnobex.ilos;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.melnobex.ilos.activities.SplashScreenActivity_;
import scanplatform.ScanplatformStub;

/**
 * Starts the program the way its host does here: the scan platform stand-in on a loopback port,
 * the setting externeUrlScanPlatform pointed at it, and the launcher activity under Robolectric.
 * Prints what the start screen shows once its steps have run, then requests a licence and prints
 * the answer.
 */
public final class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Host {
        @Test
        public void run() throws Exception {
            ScanplatformStub scanplatform = TestSupport.startScanplatform();
            System.out.println("Scan platform stand-in: " + scanplatform.url());
            // The device: its phone state may be read and it has an Android id.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e7d3c9b2f4e60");

            SplashScreenActivity_ splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup().get();
            TestSupport.waitUntil(() -> TestSupport.visible(splash, R.id.btnRestart));
            System.out.println("--- start screen ---");
            System.out.print(TestSupport.describe(splash));

            splash.findViewById(R.id.btnRequestLicence).performClick();
            AlertDialog request = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("--- " + shadowOf(request).getTitle() + ": " + shadowOf(request).getMessage());
            request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != request);
            AlertDialog answer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("--- " + shadowOf(answer).getTitle() + ": " + shadowOf(answer).getMessage());
            scanplatform.stop();
        }
    }
}
