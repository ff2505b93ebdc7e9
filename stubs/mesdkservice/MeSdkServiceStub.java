package mesdkservice;

import android.os.Binder;
import android.os.IBinder;

import com.quariza.sdk.IProfileManager;
import com.quariza.sdk.IScanManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ME61 device's system service "MeSdkService", a device that is not rebuilt here.
 * Its profile manager hands out a scanner that keeps the settings it is given. Under Robolectric:
 * ShadowServiceManager.addBinderService("MeSdkService", IProfileManager.class, new MeSdkServiceStub()).
 */
public final class MeSdkServiceStub extends IProfileManager.Default {
    public final Scanner scanner = new Scanner();
    private final Binder scannerBinder = new Binder();

    public MeSdkServiceStub() {
        scannerBinder.attachInterface(scanner, "com.quariza.sdk.IScanManager");
    }

    @Override
    public IBinder getScanManagerIBinder() {
        return scannerBinder;
    }

    /**
     * The scanner's settings: result broadcast, symbology properties, mode and whether it scans.
     */
    public static final class Scanner extends IScanManager.Default {
        public final Map<Integer, String> broadcastConfig = new HashMap<>();
        public final Map<String, String> symbologyProperties = new HashMap<>();
        public boolean scanEnabled;
        public int scanMode;

        @Override
        public void setBroadcastConfig(int key, String value) {
            broadcastConfig.put(key, value);
        }

        @Override
        public boolean setSymbologyProperty(String symbology, String property, String value) {
            symbologyProperties.put(symbology + "." + property, value);
            return true;
        }

        @Override
        public void setScanEnable(boolean enable) {
            scanEnabled = enable;
        }

        @Override
        public void setScanMode(int scanMode) {
            this.scanMode = scanMode;
        }
    }
}
