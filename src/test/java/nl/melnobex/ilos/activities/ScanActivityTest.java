/*
 * Robolectric tests of the scan screen, each run against a freshly started scan platform stub
 * whose scan type data is stored before any screen opens. The helpers open a scan type, send
 * scanner broadcasts and find fields by name, and the controller is kept so that tests can drive
 * the lifecycle. The tests cover how scans fill fields and form complete sets, duplicate scans,
 * lookups, QR input, hand input checks, and the buffer and its summary. They also check that
 * leaving the screen confirms the buffer exactly once and that a pause does not add a second
 * location listener.
 */
package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.services.TransactiesOphalenService_;
import nl.melnobex.scanplatform.constants.Applications;
import nl.melnobex.scanplatform.tools.StatusSender;
import scanplatform.ScanplatformStub;

/**
 * The scan screen, opened as the selector opens it, with the scan types that the splash steps
 * stored. Scans arrive as Newland broadcasts (CODE39 13, EAN13 8, CODE128 2, QR 258).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private static final int CODE39 = 13;
    private static final int EAN13 = 8;
    private static final int CODE128 = 2;
    private static final int QR = 258;

    private ScanplatformStub scanplatform;
    /**
     * The controller is kept so tests can pause, stop, restart or destroy the screen after opening
     * it.
     */
    private ActivityController<ScanActivity_> controller;
    private ScanActivity_ screen;

    @Before
    public void setUp() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        TestSupport.storeScanplatformData();
    }

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    /**
     * Repositories.init is called on every use, so each check reads through a repository set for
     * the application.
     */
    private Repositories repositories() {
        return Repositories.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Replaces the current controller and screen with a newly created one for the given scan type.
     */
    private void open(int scanTypeId) {
        controller = Robolectric.buildActivity(ScanActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity_.class).putExtra("SCANTYPE_ID", scanTypeId)).setup();
        screen = controller.get();
    }

    private void scan(String data, int type) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT")
                .putExtra("SCAN_BARCODE1", data).putExtra("SCAN_BARCODE_TYPE", type).putExtra("SCAN_STATE", "ok"));
        // The always-true condition makes this a single pass through TestSupport.waitUntil after
        // the broadcast.
        TestSupport.waitUntil(() -> true);
    }

    /**
     * Looks up a field of the open scan type by its exact name; a missing name fails the test with
     * that name as the message.
     */
    private Veld field(String name) {
        for (Veld veld : screen.getVelden()) {
            if (veld.getNaam().equals(name)) {
                return veld;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Reads the text of the view bound to the named field, which may be a lookup result or a
     * message rather than the field's value.
     */
    private String shown(String name) {
        return ((TextView) screen.findViewById(field(name).getAndroidId())).getText().toString();
    }

    /**
     * A depth-first search that returns the first EditText under the view, or null if there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds up one buffer item: a location and a document, then the next location starts a new set. */
    private void buildUpOneBufferItem() {
        // In scan type 12, two EAN13 location scans with a CODE128 document between them add one
        // item to the buffer.
        open(12);
        scan("8713783210918", EAN13);
        scan("12345678", CODE128);
        scan("8713783210925", EAN13);
        TestSupport.waitUntil(() -> repositories().getBufferRepository().getCount() == 1);
    }

    @Test
    public void scansFillTheFieldsAndAFullSetIsSavedAsAScanThatIsSentAndCounted() throws Exception {
        // Scanning an employee, a location and a car fills the fields, but nothing is saved yet,
        // because the set ends only when the next one starts.
        open(11);
        scan("1234", CODE39);
        scan("8713783210918", EAN13);
        scan("AB1234", CODE128);
        assertEquals("Jan de Vries", shown("Medewerker"));
        assertEquals("8713783210918", shown("Locatie"));
        assertEquals(0, repositories().getScanRepository().getQuantityToSend());

        // A new employee scan starts the next set and saves the previous set as one scan waiting
        // to be sent.
        scan("5678", CODE39);

        assertEquals(1, repositories().getScanRepository().getQuantityToSend());
        TextView counter = screen.findViewById(R.id.tvLblScansInDatabase);
        TestSupport.waitUntil(() -> "1".contentEquals(counter.getText()));
        // Sends all pending statuses to the stub, which records each one it receives.
        new StatusSender(screen, Applications.MELNOBEX_SCAN_APP, scanplatform.url()).sendAll();
        // The sender's broadcast brings the scan screen's counter up to date.
        TestSupport.waitUntil(() -> counter.getText().length() == 0);
        // The sent status carries the employee, location and car values of the first set.
        JsonObject sent = scanplatform.stored("statuses").get(0).getAsJsonObject();
        assertEquals(1234, sent.get("employeeNumber").getAsInt());
        assertEquals("8713783210918", sent.get("locationGln").getAsString());
        assertEquals("AB1234", sent.get("carId").getAsString());
        assertEquals(0, repositories().getScanRepository().getQuantityToSend());
    }

    @Test
    public void aRepeatedScanIsIgnoredOnADeduplicatingScanType() throws Exception {
        open(11);
        scan("1234", CODE39);
        scan("8713783210918", EAN13);
        scan("AB1234", CODE128);
        // The same car scan twice in a row is ignored, so it does not end the set, and no scan is
        // saved.
        scan("AB1234", CODE128);

        assertEquals(0, repositories().getScanRepository().getQuantityToSend());
    }

    @Test
    public void aScannedSlipShowsTheBuyerOfItsTransaction() throws Exception {
        scanplatform.stop();
        // The stub's first scan type gets a fifth field at level 2, a 20-character CODE128 code
        // looked up against transactions.
        scanplatform = TestSupport.startScanplatform(data -> data.getAsJsonArray("scanTypes").get(0).getAsJsonObject()
                .getAsJsonArray("fields").add(JsonParser.parseString("{\"fieldId\": 104, \"name\": \"Distributiebon\","
                        + " \"mapping\": \"distributiebon\", \"required\": true, \"order\": 4, \"level\": 2, \"barcodes\":"
                        + " [{\"barcodeId\": 1004, \"type\": \"CODE128\", \"length\": 20, \"lookup\": \"distributieBonPartij\"}]}")));
        // The changed stub data is stored again so the scan screen sees the added field.
        TestSupport.storeScanplatformData();
        // One start of the transaction service fetches the stub's transactions, and the wait
        // requires both to be stored before the screen opens.
        Robolectric.buildService(TransactiesOphalenService_.class).create().startCommand(0, 1);
        TestSupport.waitUntil(() -> repositories().getTransactieRepository().getAantalTransacties() == 2);
        open(11);

        scan("1234", CODE39);
        scan("01207000000010000012", CODE128);

        // The field shows the buyer found through the slip's transaction, not the scanned code.
        assertEquals("Handel Oost (1-7)", shown("Distributiebon"));
    }

    @Test
    public void aQrCodeFillsTheFieldsItNamesFromTheFirstOnward() {
        open(11);
        // The keys inside Message are matched to the fields, so one QR scan fills the employee and
        // location fields.
        scan("{\"Type\":\"Test\",\"Message\":{\"medewerker\":\"1234\",\"locatiegln\":\"8713783210918\"}}", QR);

        assertEquals("1234", field("Medewerker").getWaarde());
        assertEquals("8713783210918", field("Locatie").getWaarde());
    }

    @Test
    public void anUnknownEmployeeNumberGivesItsMessage() {
        open(11);
        scan("9999", CODE39);

        // An unknown number shows a message containing the number, while the field's value stays
        // empty.
        assertEquals("Medewerker niet gevonden(9999)", shown("Medewerker"));
        assertEquals("", field("Medewerker").getWaarde());
    }

    @Test
    public void aGlnShorterThan13DigitsIsRefusedInTheHandInputDialog() {
        open(11);
        scan("1234", CODE39);
        // Tapping the field's label opens a dialog for typing the value by hand.
        screen.findViewById(field("Locatie").getAndroidLabelId()).performClick();
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Twelve digits, one fewer than a GLN needs.
        editText(input.getWindow().getDecorView()).setText("871378321091");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> true);

        AlertDialog message = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Het veld Locatie moet minimaal 13 cijfers zijn.", shadowOf(message).getMessage().toString());
        // The refused input leaves the field empty.
        assertTrue(field("Locatie").isLeeg());
    }

    @Test
    public void aBufferIsBuiltUpAndItsSummaryOffersTheCorrection() {
        buildUpOneBufferItem();

        // Tapping the buffer label starts the summary of the buffer.
        screen.findViewById(R.id.labelBuffer).performClick();
        Intent summaryIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), summaryIntent.getComponent().getClassName());
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class, summaryIntent).setup().get();
        // The correction button becomes visible once the summary has loaded the buffer item.
        TestSupport.waitUntil(() -> TestSupport.visible(summary, R.id.summaryCorrection));

        summary.findViewById(R.id.summaryCorrection).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> shadowOf(summary).peekNextStartedActivity() != null);

        Intent correction = shadowOf(summary).getNextStartedActivity();
        assertEquals(ScanActivity_.class.getName(), correction.getComponent().getClassName());
        // The correction reopens the scan screen for the scan type that built the buffer, with the
        // CORRECTION_SCAN flag set.
        assertEquals(12, correction.getIntExtra("SCANTYPE_ID", 0));
        assertTrue(correction.getBooleanExtra("CORRECTION_SCAN", false));
    }

    @Test
    public void leavingWithTheBackButtonConfirmsTheBufferOnce() throws Exception {
        buildUpOneBufferItem();
        // 199 more buffer items make 200 in all, so confirming twice would show up as a different
        // count.
        for (int i = 0; i < 199; i++) {
            Buffer buffer = new Buffer();
            buffer.setScanTypeId(4);
            buffer.setDocumentID("DOC" + i);
            repositories().getBufferRepository().create(buffer);
        }

        screen.findViewById(R.id.btnBack).performClick();
        controller.pause().stop().destroy();

        // Waits until no buffer item is left unsent.
        TestSupport.waitUntil(() -> repositories().getBufferRepository().getAllNonSendScans().isEmpty());
        // The extra second gives a second confirmation time to happen before the count is checked.
        Thread.sleep(1000);
        // Exactly 200 scans to send means the buffer was confirmed once.
        assertEquals(200, repositories().getScanRepository().getQuantityToSend());
    }

    @Test
    public void leavingAfterADamageReportStillConfirmsTheBuffer() {
        buildUpOneBufferItem();
        // The report item is enabled after the buffer is built, and the menu is rebuilt to show
        // it.
        screen.getSettings().set("reportAvailable", true);
        screen.invalidateOptionsMenu();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.scan_menu_report));
        assertEquals(PhotoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The photo screen finishes back to this one.
        controller.pause().stop().restart().start().resume();

        screen.findViewById(R.id.btnBack).performClick();
        controller.pause().stop().destroy();

        // The one buffer item is still confirmed after the screen has been left for the photo
        // screen and come back.
        TestSupport.waitUntil(() -> repositories().getScanRepository().getQuantityToSend() == 1);
    }

    @Test
    public void aPauseWithoutAStopLeavesOneLocationListener() {
        // Fine location permission lets the screen register for location updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open(11);
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);

        // A dialog over the screen pauses it without stopping it.
        controller.pause().resume();

        // Exactly one listener on the network provider means resuming did not register a second
        // one next to the first.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
    }
}
