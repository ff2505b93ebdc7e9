/*
 * Robolectric test of the employee session, run from start to finish against the scan platform
 * stub. A scanned employee number on the login screen opens the scan type selector, stores the
 * number and reports the login to the stub. The selector's logout button then returns to the login
 * screen, reports the logout and clears the stored employee id. The test also checks that the
 * pause while the name is shown does not block the UI thread.
 */
package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import scanplatform.ScanplatformStub;

@RunWith(RobolectricTestRunner.class)
public class LoginLogoutTest {

    private ScanplatformStub scanplatform;

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    @Test
    public void anEmployeeLogsInByScanAndOutFromTheSelector() throws Exception {
        // The stub runs and its data is stored before the login screen is built, so the employee
        // lookup can succeed.
        scanplatform = TestSupport.startScanplatform();
        TestSupport.storeScanplatformData();
        // A licence that enables login, as the licence step stores it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Login must be enabled before the scan arrives, or the scan would not log anyone in.
        login.getSettings().set("loginEnabled", true);

        // Barcode type 13 is the CODE39 type used for employee numbers in the scan screen tests.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT")
                .putExtra("SCAN_BARCODE1", "5678").putExtra("SCAN_BARCODE_TYPE", 13).putExtra("SCAN_STATE", "ok"));
        // The two seconds that the name stays shown pass off the UI thread, which runs on meanwhile.
        long[] longestUiWait = {0};
        // Each check made by the wait records the gap since the previous check; a long gap would
        // mean the UI thread had been blocked.
        long[] lastCheck = {System.nanoTime()};
        TestSupport.waitUntil(() -> {
            long now = System.nanoTime();
            longestUiWait[0] = Math.max(longestUiWait[0], now - lastCheck[0]);
            lastCheck[0] = now;
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        // Every gap staying under 1.5 seconds shows that the two-second display does not hold up
        // the UI thread.
        assertTrue(longestUiWait[0] < 1_500_000_000L);
        assertEquals(ScanTypeSelectorActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5678, login.getSettings().get("employeeId", 0));
        // The stub recorded the login call with the scanned employee number 5678.
        assertEquals(5678, scanplatform.stored("device/login").get(0).getAsJsonObject().get("employeeId").getAsInt());

        ScanTypeSelectorActivity selector = Robolectric.buildActivity(ScanTypeSelectorActivity.class).setup().get();
        Button logout = selector.findViewById(R.id.btnLogout);
        // The button shows the name of the logged-in employee once the selector has loaded it.
        TestSupport.waitUntil(() -> "Piet Jansen".contentEquals(logout.getText()));
        logout.performClick();

        TestSupport.waitUntil(() -> shadowOf(selector).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Piet Jansen", scanplatform.stored("device/logout").get(0).getAsJsonObject().get("employeeName").getAsString());
        // After logout the stored employee id is reset, so get falls back to the default 0.
        assertEquals(0, selector.getSettings().get("employeeId", 0));
    }
}
