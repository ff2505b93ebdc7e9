package nl.melnobex.ilos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import nl.melnobex.ilos.activities.SplashScreenActivity_;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.services.TransactiesOphalenService_;
import nl.melnobex.ilos.services.TransportOrderReceiveService;
import nl.melnobex.ilos.splashscreen.stappen.MedewerkersStap;
import nl.melnobex.ilos.splashscreen.stappen.ScanTypesStap;
import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.services.GPSLocationTrackingService;
import nl.melnobex.scanplatform.services.StatusSendService;
import scanplatform.ScanplatformStub;

/**
 * The scan platform client against the stand-in server: the splash steps, the services and the
 * sending of scans and GPS positions.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanplatformClientTest {

    private ScanplatformStub scanplatform;

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    private Repositories repositories() {
        return Repositories.init(RuntimeEnvironment.getApplication());
    }

    private Intent intent(Class<?> service) {
        return new Intent(RuntimeEnvironment.getApplication(), service).putExtra("externalUrl", scanplatform.url());
    }

    @Test
    public void theStepsAfterTheLicenceStoreWhatTheServerServes() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        TestSupport.storeScanplatformData();

        Repositories repositories = repositories();
        assertEquals("Jan de Vries", repositories.getPersoonRepository().getById(1234).getNaam());
        assertEquals(1, repositories.getDebiteurenRepository().getAantalDebiteuren());
        assertEquals(2, repositories.getScanLocatieRepository().getAll().size());
        assertEquals(2, repositories.getScanTypeRepository().getCount());
        assertEquals(2, repositories.getLocatieRepository().getAantal());
        assertEquals(2, repositories.getBedrijfRepository().getAantal());
    }

    @Test
    public void storedScansAreSentInBatchesAndTheAcknowledgedOnesDeleted() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        for (int i = 0; i < 35; i++) {
            Status status = new Status();
            status.setScanTypeId(11);
            status.setEmployeeNumber("1234");
            status.setLocationGln("8713783210918");
            status.setStatusDateTime(new Date());
            repositories().getScanRepository().create(status, new ArrayList<>());
        }

        Robolectric.buildService(StatusSendService.class, intent(StatusSendService.class)).create().startCommand(0, 1);

        TestSupport.waitUntil(() -> scanplatform.stored("statuses").size() == 35);
        TestSupport.waitUntil(() -> repositories().getScanRepository().getQuantityToSend() == 0);
        JsonObject first = scanplatform.stored("statuses").get(0).getAsJsonObject();
        assertEquals(1234, first.get("employeeNumber").getAsInt());
        assertEquals("8713783210918", first.get("locationGln").getAsString());
    }

    @Test
    public void gpsPositionsAreSentWhenAskedAndThenDeleted() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        GPSLocationTracking position = new GPSLocationTracking();
        position.setLatitude(52.1);
        position.setLongitude(4.3);
        position.setReportDateTime(new Date());
        repositories().getGpsLocationRepository().create(position);

        Robolectric.buildService(GPSLocationTrackingService.class, intent(GPSLocationTrackingService.class)).create().startCommand(0, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action_send_gps"));

        TestSupport.waitUntil(() -> scanplatform.stored("gps-locations").size() == 1);
        TestSupport.waitUntil(() -> repositories().getGpsLocationRepository().getAantalLocaties() == 0);
        assertEquals(52.1, scanplatform.stored("gps-locations").get(0).getAsJsonObject().get("latitude").getAsDouble(), 0.0001);
    }

    @Test
    public void theServicesStoreTheTransactionsAndTransportOrdersTheyFetch() throws Exception {
        // Order 9001 comes again, changed, under a later sequence number.
        scanplatform = TestSupport.startScanplatform(data -> {
            JsonObject changed = data.getAsJsonArray("transportOrders").get(0).getAsJsonObject().deepCopy();
            changed.addProperty("sequenceNumber", 3);
            changed.addProperty("deliveryLocationGln", "8713783210918");
            data.getAsJsonArray("transportOrders").add(changed);
        });

        ServiceController<TransactiesOphalenService_> transactions = Robolectric.buildService(TransactiesOphalenService_.class).create().startCommand(0, 1);
        ServiceController<TransportOrderReceiveService> transportOrders = Robolectric.buildService(TransportOrderReceiveService.class).create().startCommand(0, 1);

        TestSupport.waitUntil(() -> repositories().getTransactieRepository().getAantalTransacties() == 2);
        TestSupport.waitUntil(() -> repositories().getTransportOrderRepository().getLastSequenceNumber() == 3);
        assertEquals(2, repositories().getTransportOrderRepository().getCount());
        assertEquals("8713783210918", repositories().getTransportOrderRepository().getDeliveryLocationByShipmentId(501));
        transactions.destroy();
        transportOrders.destroy();
    }

    @Test
    public void aSecondStartWhileTheServicesPollStartsNoSecondPoll() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ServiceController<TransactiesOphalenService_> transactions = Robolectric.buildService(TransactiesOphalenService_.class).create().startCommand(0, 1);
        ServiceController<TransportOrderReceiveService> transportOrders = Robolectric.buildService(TransportOrderReceiveService.class).create().startCommand(0, 1);
        TestSupport.waitUntil(() -> newTimers(before) == 2);

        transactions.startCommand(0, 2);
        transportOrders.startCommand(0, 2);
        Thread.sleep(200);

        assertEquals(2, newTimers(before));
        transactions.destroy();
        transportOrders.destroy();
    }

    /**
     * @return the timers started since, each of which runs on a thread of its own
     */
    private static long newTimers(Set<Thread> before) {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().startsWith("Timer-") && !before.contains(thread)).count();
    }

    @Test
    public void anUnreachableServerLeavesTheStepsOnTheStoredData() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        TestSupport.storeScanplatformData();
        scanplatform.stop();
        TestSupport.setting("externeUrlScanPlatform", "http://127.0.0.1:1");
        // A scan that cannot be sent now waits for a later round.
        Status status = new Status();
        status.setScanTypeId(11);
        status.setStatusDateTime(new Date());
        repositories().getScanRepository().create(status, new ArrayList<>());

        SplashScreenActivity_ splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup().get();
        TestSupport.waitUntil(() -> TestSupport.visible(splash, nl.melnobex.ilos.R.id.btnRestart));
        assertTrue(new MedewerkersStap(splash, splash.getRepositories()).voerStapUit());
        assertTrue(new ScanTypesStap(splash, splash.getRepositories()).voerStapUit());
        assertEquals(2, splash.getRepositories().getScanTypeRepository().getCount());
        assertEquals(1, splash.getRepositories().getScanRepository().getQuantityToSend());
    }

    @Test
    public void anEmptyEmployeeListStopsTheStart() throws Exception {
        scanplatform = TestSupport.startScanplatform(data -> data.add("employees", new JsonArray()));
        SplashScreenActivity_ splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup().get();
        TestSupport.waitUntil(() -> TestSupport.visible(splash, nl.melnobex.ilos.R.id.btnRestart));

        assertFalse(new MedewerkersStap(splash, splash.getRepositories()).voerStapUit());
        TestSupport.waitUntil(() -> ((TextView) splash.findViewById(nl.melnobex.ilos.R.id.tvStatus)).getText().toString()
                .startsWith("Geen personen gevonden."));
        assertNull(splash.getRepositories().getPersoonRepository().getById(1234));
    }
}
