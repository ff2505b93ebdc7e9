package nl.melnobex.ilos.activities;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import nl.melnobex.ilos.entities.database.ScanType;
import scanplatform.ScanplatformStub;

@RunWith(RobolectricTestRunner.class)
public class ScanTypeSelectorActivityTest {

    private ScanplatformStub scanplatform;

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    private ScanTypeSelectorActivity open(Consumer<JsonObject> data) throws Exception {
        scanplatform = TestSupport.startScanplatform(data);
        TestSupport.storeScanplatformData();
        return Robolectric.buildActivity(ScanTypeSelectorActivity.class).setup().get();
    }

    @Test
    public void theStoredScanTypesAreListedAndATappedOneOpensTheScanScreen() throws Exception {
        ScanTypeSelectorActivity selector = open(data -> data.addProperty("newestVersion", 309));
        ListView list = selector.findViewById(R.id.lvScanTypes);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Lossen", ((ScanType) list.getAdapter().getItem(0)).getNaam());
        assertEquals("Laden", ((ScanType) list.getAdapter().getItem(1)).getNaam());

        shadowOf(list).performItemClick(0);

        Intent scan = shadowOf(selector).getNextStartedActivity();
        assertEquals(ScanActivity_.class.getName(), scan.getComponent().getClassName());
        assertEquals(11, scan.getIntExtra("SCANTYPE_ID", 0));
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() throws Exception {
        open(data -> { });
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Versie 310 "));
    }

    @Test
    public void anOutdatedProfileAsksForARestart() throws Exception {
        open(data -> {
            data.addProperty("newestVersion", 309);
            data.addProperty("profileIsOutOfDate", true);
        });
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Nieuw MELNOBEX Scan profiel", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
