package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import scanplatform.ScanplatformStub;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private ScanplatformStub scanplatform;
    private SplashScreenActivity_ splash;

    @Before
    public void setUp() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup().get();
        // Waiting for the restart button gives the start attempt time to end before any test
        // asserts on the screen.
        TestSupport.waitUntil(() -> TestSupport.visible(splash, R.id.btnRestart));
    }

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    @Test
    public void aRefusedLicenceStopsTheStartWithItsMessageAndButtons() {
        assertTrue(((TextView) splash.findViewById(R.id.tvStatus)).getText().toString().startsWith("Organisatie niet bekend."));
        assertTrue(TestSupport.visible(splash, R.id.btnRequestLicence));
        assertFalse(TestSupport.visible(splash, R.id.progressBar));
        // Not finishing and starting no next activity, taken together, show that the refusal halts
        // the start on this screen.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A refused licence leaves no organisation name in the settings; the null default stands
        // for an unset value.
        assertNull(splash.getSettings().get("organisationName", null));
    }

    @Test
    public void aRefusedLicenceRequestShowsTheFailurePopup() {
        splash.findViewById(R.id.btnRequestLicence).performClick();
        AlertDialog request = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the request dialog sends the licence request.
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The answer arrives later, so the test waits until a different dialog is the latest one
        // instead of reading it straight away.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != request);
        AlertDialog answer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(request, answer);
        assertEquals("Helaas is de aanvraag mislukt, probeer het later opnieuw.", shadowOf(answer).getMessage().toString());
    }
}
