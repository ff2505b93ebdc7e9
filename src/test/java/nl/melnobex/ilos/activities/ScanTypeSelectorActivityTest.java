/*
 * Robolectric tests of the scan type selector, each starting the scan platform stub with data
 * adjusted by a callback and storing that data before the selector is built. The tests check the
 * listed types and their order, that tapping a type opens the scan screen, and the update and
 * profile dialogs that follow from the stub's version data. They also check that a type that only
 * takes from the buffer opens only when the buffer holds an item.
 */
package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.entities.database.ScanType;
import scanplatform.ScanplatformStub;

@RunWith(RobolectricTestRunner.class)
public class ScanTypeSelectorActivityTest {

    private ScanplatformStub scanplatform;

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    /**
     * The callback changes the stub's data before the stub starts, so the stored scan types and
     * versions match what the test needs.
     */
    private ScanTypeSelectorActivity open(Consumer<JsonObject> data) throws Exception {
        scanplatform = TestSupport.startScanplatform(data);
        TestSupport.storeScanplatformData();
        return Robolectric.buildActivity(ScanTypeSelectorActivity.class).setup().get();
    }

    @Test
    public void theStoredScanTypesAreListedAndATappedOneOpensTheScanScreen() throws Exception {
        // With unchanged data the selector offers version 310, as the next test shows, so 309
        // keeps that dialog out of this test.
        ScanTypeSelectorActivity selector = open(data -> data.addProperty("newestVersion", 309));
        ListView list = selector.findViewById(R.id.lvScanTypes);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // The stub's two scan types are listed in their order, with type 11 first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Lossen", ((ScanType) list.getAdapter().getItem(0)).getNaam());
        assertEquals("Laden", ((ScanType) list.getAdapter().getItem(1)).getNaam());

        shadowOf(list).performItemClick(0);

        Intent scan = shadowOf(selector).getNextStartedActivity();
        assertEquals(ScanActivity_.class.getName(), scan.getComponent().getClassName());
        // Tapping the first row passes its scan type id 11 to the scan screen.
        assertEquals(11, scan.getIntExtra("SCANTYPE_ID", 0));
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() throws Exception {
        open(data -> { });
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The default stub data offers version 310.
        assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Versie 310 "));
    }

    @Test
    public void anOutdatedProfileAsksForARestart() throws Exception {
        open(data -> {
            data.addProperty("newestVersion", 309);
            // With no update to offer, the out-of-date profile flag brings up the restart dialog
            // instead.
            data.addProperty("profileIsOutOfDate", true);
        });
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Nieuw MELNOBEX Scan profiel", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Waits for the list to be filled, clicks the row and returns that row's scan type.
     */
    private static ScanType tap(ScanTypeSelectorActivity selector, int position) {
        ListView list = selector.findViewById(R.id.lvScanTypes);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        shadowOf(list).performItemClick(position);
        return (ScanType) list.getAdapter().getItem(position);
    }

    @Test
    public void aBreakDownTypeOpensOnlyWhenTheBufferHoldsAnItem() throws Exception {
        // Adds a third type, id 13, whose buffer may decrease but not increase, with no fields and
        // no behaviour.
        ScanTypeSelectorActivity selector = open(data -> {
            data.addProperty("newestVersion", 309);
            JsonObject breakDown = new JsonObject();
            breakDown.addProperty("scanTypeId", 13);
            breakDown.addProperty("name", "Afladen");
            breakDown.addProperty("ilosId", 6);
            breakDown.addProperty("order", 3);
            JsonObject buffer = new JsonObject();
            buffer.addProperty("increase", false);
            buffer.addProperty("decrease", true);
            breakDown.add("buffer", buffer);
            breakDown.add("behavior", new JsonArray());
            breakDown.add("fields", new JsonArray());
            data.getAsJsonArray("scanTypes").add(breakDown);
        });

        // The new type is listed third.
        assertEquals("Afladen", tap(selector, 2).getNaam());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Scantype niet beschikbaar", shadowOf(dialog).getTitle().toString());
        // The message names Laden, the type that must fill the buffer first.
        assertEquals("Scan eerst Laden voordat je gaat Afladen.", shadowOf(dialog).getMessage().toString());
        // With an empty buffer, tapping the type starts no activity.
        assertNull(shadowOf(selector).getNextStartedActivity());

        Buffer item = new Buffer();
        item.setScanTypeId(12);
        item.setDocumentID("12345678");
        // One buffer item of scan type 12 is stored directly in the repository.
        Repositories.init(RuntimeEnvironment.getApplication()).getBufferRepository().create(item);
        // A new selector is built so that it checks the buffer again.
        ScanTypeSelectorActivity again = Robolectric.buildActivity(ScanTypeSelectorActivity.class).setup().get();
        tap(again, 2);
        Intent scan = shadowOf(again).getNextStartedActivity();
        assertEquals(ScanActivity_.class.getName(), scan.getComponent().getClassName());
        // Now the tap opens the scan screen for type 13.
        assertEquals(13, scan.getIntExtra("SCANTYPE_ID", 0));
    }
}
