/*
 * Robolectric test of the damage report path, from the scan screen to the photo screen and on to
 * the stub. An employee scan and the reportAvailable setting make the report menu item usable.
 * Clicking it starts the photo screen. The test grants the camera permission, writes a JPEG where
 * the camera would, delivers a successful camera result, enters a remark and sends the report. It
 * then checks what the stub received.
 */
package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import scanplatform.ScanplatformStub;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    private ScanplatformStub scanplatform;

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    @Test
    public void aDamageReportFromTheScanScreenIsSentWithItsPhoto() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        TestSupport.storeScanplatformData();
        // Scan type 11 is opened the same way the selector opens it, by passing the id as the
        // SCANTYPE_ID extra.
        ScanActivity_ screen = Robolectric.buildActivity(ScanActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity_.class).putExtra("SCANTYPE_ID", 11)).setup().get();
        // A licence with the report feature, as the licence step stores it.
        screen.getSettings().set("reportAvailable", true);
        // Scanning 1234 as CODE39 (type 13) logs in the employee whose id the report is expected
        // to carry.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT")
                .putExtra("SCAN_BARCODE1", "1234").putExtra("SCAN_BARCODE_TYPE", 13).putExtra("SCAN_STATE", "ok"));
        TestSupport.waitUntil(() -> true);
        // The menu is rebuilt after the setting changes and the scan is handled, so the report
        // item reflects both.
        screen.invalidateOptionsMenu();
        TestSupport.waitUntil(() -> true);

        // clickMenuItem returns true only when the item was found and handled.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.scan_menu_report));
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), report.getComponent().getClassName());

        // The camera permission is granted before the photo screen starts, so taking a photo does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, report).setup().get();
        // This starts the camera intent, which is read back further on as the request whose result
        // is delivered.
        photo.findViewById(R.id.btnTakePhoto).performClick();
        // The camera app writes the photo where it was asked to.
        try (FileOutputStream output = new FileOutputStream(new File(photo.getExternalFilesDir(Environment.DIRECTORY_DCIM), "report.jpg"))) {
            // A blank 640x480 bitmap compressed to JPEG at quality 90 gives the report a real
            // image file to encode.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        // RESULT_OK with null data is how the file-based camera result reaches the photo screen.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_OK, null);
        ((EditText) photo.findViewById(R.id.etRemark)).setText("Kar beschadigd");
        photo.findViewById(R.id.btnSend).performClick();

        // The photo screen finishing is the signal that sending has completed.
        TestSupport.waitUntil(photo::isFinishing);
        JsonObject sent = scanplatform.stored("report").get(0).getAsJsonObject();
        assertEquals(1234, sent.get("employeeId").getAsInt());
        assertEquals("Kar beschadigd", sent.get("remark").getAsString());
        // A non-empty image string shows the photo was read and included in the report.
        assertFalse(sent.get("image").getAsString().isEmpty());
    }
}
