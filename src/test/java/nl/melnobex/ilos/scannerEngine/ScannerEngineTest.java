package nl.melnobex.ilos.scannerEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.quariza.sdk.IProfileManager;
import com.zltd.industry.ScannerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

import mesdkservice.MeSdkServiceStub;
import nl.melnobex.ilos.R;
import nl.melnobex.ilos.TestSupport;
import nl.melnobex.ilos.activities.LoginActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Medewerker;
import scanplatform.ScanplatformStub;

/**
 * A scan from each device's engine reaches the screen that listens: the login screen takes the
 * employee number 1234 (CODE39).
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerEngineTest {

    private ScanplatformStub scanplatform;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        scanplatform = TestSupport.startScanplatform();
        // Employee 5678 is stored as well. Without it, the unknown-symbology test could not show
        // that a scan of 5678 was ignored, since 5678 could never log in.
        for (Object[] person : new Object[][]{{1234, "Jan de Vries"}, {5678, "Piet Jansen"}}) {
            Medewerker employee = new Medewerker();
            employee.setMedewerkerID((Integer) person[0]);
            employee.setNaam((String) person[1]);
            Repositories.init(RuntimeEnvironment.getApplication()).getPersoonRepository().create(employee);
        }
    }

    @After
    public void tearDown() {
        scanplatform.stop();
    }

    private void openLogin(String device) {
        // The device is set before the activity is built, so the login screen is created as if on
        // that device.
        ShadowBuild.setDevice(device);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void assertEmployeeLoggedIn() {
        // The employeeId setting reads 0 until someone logs in.
        TestSupport.waitUntil(() -> login.getSettings().get("employeeId", 0) == 1234);
        TestSupport.waitUntil(() -> TestSupport.visible(login, R.id.login_employee_name));
        assertEquals("Medewerker: Jan de Vries", ((TextView) login.findViewById(R.id.login_employee_name)).getText().toString());
    }

    private void broadcast(Intent intent) {
        // Sent through the application, so any receiver registered for the action gets it. The
        // login is then awaited.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        assertEmployeeLoggedIn();
    }

    @Test
    public void newland() {
        openLogin("robolectric");
        broadcast(new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_BARCODE1", "1234")
                .putExtra("SCAN_BARCODE_TYPE", 13).putExtra("SCAN_STATE", "ok"));
    }

    @Test
    public void seuic() {
        openLogin("d740");
        broadcast(new Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", "1234").putExtra("codetype", "Code39"));
    }

    @Test
    public void zebraDataWedge() {
        // Zebra is chosen by manufacturer, while the device name stays the default "robolectric".
        ShadowBuild.setManufacturer("Zebra Technologies");
        openLogin("robolectric");
        broadcast(new Intent("nl.melnobex.scan.result").putExtra("com.symbol.datawedge.data_string", "1234")
                .putExtra("com.symbol.datawedge.label_type", "LABEL-TYPE-CODE39").putExtra("com.symbol.datawedge.source", "scanner"));
    }

    @Test
    public void chainWayC66() {
        openLogin("C66");
        broadcast(new Intent("com.scanner.broadcast").putExtra("data", "1234").putExtra("barcodeCode", 4).putExtra("resultStatus", "success"));
    }

    @Test
    public void quarizaMe61() {
        // The ME61 path reaches its scanner through the system service "MeSdkService", so the stub
        // is registered before the activity is built.
        ShadowServiceManager.addBinderService("MeSdkService", IProfileManager.class, new MeSdkServiceStub());
        openLogin("ME61");
        broadcast(new Intent("android.intent.action.MEF_ACTION").putExtra("data", "1234").putExtra("type", "CODE39"));
    }

    @Test
    public void n2sThroughItsListener() {
        openLogin("n2s_al");
        // The N2S engine hands raw bytes with the symbology prefix in front, which parse to type
        // CODE39 and scan "1234". No broadcast is involved, so the login is awaited directly.
        ScannerManager.getInstance().deliver("Code 391234".getBytes());
        assertEmployeeLoggedIn();
    }

    @Test
    public void anUnknownSymbologyIsIgnored() {
        openLogin("robolectric");
        // A scan of 5678 with an unknown symbology type is sent without waiting, and it must not
        // log anyone in.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_BARCODE1", "5678")
                .putExtra("SCAN_BARCODE_TYPE", 999).putExtra("SCAN_STATE", "ok"));
        broadcast(new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_BARCODE1", "1234")
                .putExtra("SCAN_BARCODE_TYPE", 13).putExtra("SCAN_STATE", "ok"));
        TestSupport.waitUntil(() -> scanplatform.stored("device/login").size() == 1);
        assertEquals(1234, scanplatform.stored("device/login").get(0).getAsJsonObject().get("employeeId").getAsInt());
    }

    @Test
    public void theMe61ConfiguratorSetsUpItsScannerThroughTheService() {
        MeSdkServiceStub service = new MeSdkServiceStub();
        ShadowServiceManager.addBinderService("MeSdkService", IProfileManager.class, service);

        QuarizaME61ScannerEngineConfigurator configurator = new QuarizaME61ScannerEngineConfigurator();
        configurator.setupDefaultEngineConfiguration(1);
        configurator.setupDefaultSymbologiesConfiguration();
        configurator.enableEngine();

        // Keys 0, 1 and 2 of the broadcast settings hold the action and the names of the data and
        // type extras. They match the intent that the quarizaMe61 test sends.
        assertEquals("android.intent.action.MEF_ACTION", service.scanner.broadcastConfig.get(0));
        assertEquals("data", service.scanner.broadcastConfig.get(1));
        assertEquals("type", service.scanner.broadcastConfig.get(2));
        // Symbology properties are stored by the stub as "symbology.property", so this checks the
        // INT25 maximum length.
        assertEquals("36", service.scanner.symbologyProperties.get("INT25.Maxlen"));
        assertTrue(service.scanner.scanEnabled);
    }
}
