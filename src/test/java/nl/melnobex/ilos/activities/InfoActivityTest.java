/*
 * Robolectric tests for the info screen, run against a local scan platform stub started fresh for
 * each test and stopped afterwards. Before the activity is built, setUp stores the licence
 * settings, so the screen can show them when it opens. The tests check four things: the licence
 * fields are displayed, a scanned configuration code changes the server URL only when it is http,
 * deleting GPS positions keeps the transactions, and the GLN update menu items end in a toast or a
 * closed progress dialog.
 */
package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import nl.melnobex.ilos.entities.api.transactions.Transaction;
import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;
import scanplatform.ScanplatformStub;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    private ScanplatformStub scanplatform;
    private InfoActivity info;

    @Before
    public void setUp() throws Exception {
        // The stub has to run before the activity is built, because the platform field is expected
        // to show this stub's URL.
        scanplatform = TestSupport.startScanplatform();
        // The licence data as the licence step stores it.
        TestSupport.setting("organisationName", "Kwekerij De Tuin");
        TestSupport.setting("terminalIdentification", "T-17");
        TestSupport.setting("registratieDatumTijd", "2025-06-01T08:00:00");
        // The settings are written before setup(), so the activity reads them during its own
        // creation.
        info = Robolectric.buildActivity(InfoActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    /**
     * Reads the current text of a TextView on the info screen; the cast fails if the id belongs to
     * another kind of view.
     */
    private String text(int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    private void scanQr(String data) {
        // The intent has the same shape as a scanner result broadcast; barcode type 258 is the QR
        // type in the scan screen tests.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT")
                .putExtra("SCAN_BARCODE1", data).putExtra("SCAN_BARCODE_TYPE", 258).putExtra("SCAN_STATE", "ok"));
        // The condition is always true, so this is one pass through TestSupport.waitUntil after
        // the broadcast and before the caller checks its effects.
        TestSupport.waitUntil(() -> true);
    }

    @Test
    public void theLicenceDataIsShown() {
        // Waits for the organisation name to be non-empty, because the fields may be filled after
        // setup() returns.
        TestSupport.waitUntil(() -> text(R.id.tvTxtOrganizationName).length() > 0);
        assertEquals("Kwekerij De Tuin", text(R.id.tvTxtOrganizationName));
        assertEquals("T-17", text(R.id.tvTxtTerminalIdentification));
        // The stored value separates date and time with a T, and the screen shows it with a space
        // there.
        assertEquals("2025-06-01 08:00:00", text(R.id.tvTxtRegisteredOn));
        assertEquals(scanplatform.url(), text(R.id.tvTxtPlatform));
    }

    @Test
    public void aConfigurationQrSetsTheServerUrlOnlyWhenItIsHttp() {
        // A configuration code whose URL is not http is refused with a toast, and the URL the
        // activity uses stays the stub's.
        scanQr("(4)ftp://scanplatform.example");
        assertEquals("De scanplatform URL ftp://scanplatform.example is niet juist", ShadowToast.getTextOfLatestToast());
        assertEquals(scanplatform.url(), info.getExternalUrlScanPlatform());

        // The same kind of code with an http URL is accepted and saved under the
        // externeUrlScanPlatform setting.
        scanQr("(4)http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", info.getSettings().get("externeUrlScanPlatform", null));
    }

    @Test
    public void deletingTheGpsPositionsKeepsTheTransactions() throws Exception {
        GPSLocationTracking position = new GPSLocationTracking();
        position.setReportDateTime(new Date());
        // One GPS position and one transaction are stored, so the delete can be seen to clear only
        // the positions.
        info.getRepositories().getGpsLocationRepository().create(position);
        Transaction transaction = new com.google.gson.Gson().fromJson("{\"transactionId\":7,\"barcodeReference\":\"123\"}", Transaction.class);
        ArrayList<Transaction> transactions = new ArrayList<>();
        transactions.add(transaction);
        info.getRepositories().getTransactieRepository().toevoegenOfBewerkenOpSet(transactions);

        shadowOf(info).clickMenuItem(R.id.info_menu_gps_verwijderen);

        TestSupport.waitUntil(() -> "GPS Locaties zijn verwijderd.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, info.getRepositories().getGpsLocationRepository().getAantalLocaties());
        // The transaction count stays 1, so deleting GPS positions does not touch the transaction
        // table.
        assertEquals(1, info.getRepositories().getTransactieRepository().getAantalTransacties());
    }

    @Test
    public void aFailedGlnLocationUpdateSaysSo() {
        // Points the activity at a local port the stub does not listen on, so the location update
        // request fails.
        info.changeExternalUrlScanPlatform("http://127.0.0.1:1");

        shadowOf(info).clickMenuItem(R.id.info_menu_locaties_updaten);

        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("De GLN Locaties zijn niet bijgewerkt.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyGlnListClosesTheProgressDialog() throws Exception {
        // The stub is restarted with empty company and location lists, and the activity is pointed
        // at its new URL.
        scanplatform.stop();
        scanplatform = TestSupport.startScanplatform(data -> {
            data.add("glnCompanies", new JsonArray());
            data.add("glnLocations", new JsonArray());
        });
        info.changeExternalUrlScanPlatform(scanplatform.url());

        shadowOf(info).clickMenuItem(R.id.info_menu_bedrijven_updaten);
        // The dialog must exist and must no longer be showing, which means the empty company list
        // still closed the progress dialog.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // This dialog is kept so the next wait can tell the location update's own dialog apart
        // from it.
        Dialog companies = ShadowDialog.getLatestDialog();

        shadowOf(info).clickMenuItem(R.id.info_menu_locaties_updaten);
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != companies && !ShadowDialog.getLatestDialog().isShowing());
    }
}
