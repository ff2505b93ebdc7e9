package nl.melnobex.ilos.scannerEngine;

import android.content.Context;
import android.content.Intent;

import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.ScanGedragHelper;

/**
 * Drives the Seuic scanner purely through broadcasts. Each setting is a separate fire-and-forget
 * intent, and no reply is read.
 */
public final class SeuicScannerEngineConfigurator implements IScannerEngineConfigurator {
    private final Context activity;

    private final String barcodeConfigIntentName;

    public SeuicScannerEngineConfigurator(Context activity, String deviceName) {
        this.activity = activity;
        // The device name must match "d740" exactly. That model gets the generic settings action
        // and every other name gets the Seuic one. A null name throws here.
        if (deviceName.equals("d740")) {
            barcodeConfigIntentName = "com.android.scanner.PARAM_SETTINGS";
        } else {
            barcodeConfigIntentName = "com.seuic.scanner.action.PARAM_SETTINGS";
        }
    }

    /**
     * The helper is ignored, so symbologies are always set to the defaults.
     */
    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
        setupDefaultSymbologiesConfiguration();
    }

    public void setupDefaultSymbologiesConfiguration() {
        // Types with a Seuic type below 0 are skipped. Every other type is switched on with value
        // 1.
        for (Type barCodeType : Type.values()) {
            if (barCodeType.getSeuicType() > -1) {
                sendBarcodeConfig(barCodeType.getSeuicType(), 1);
            }
        }
        // These fixed numbers are sent after the loop. If one repeats a number from the loop, its
        // value is the last one sent.
        sendBarcodeConfig(260, 1);
        sendBarcodeConfig(267, 1);
        sendBarcodeConfig(261, 1);
        sendBarcodeConfig(266, 1);
        sendBarcodeConfig(257, 1);
        sendBarcodeConfig(263, 1);
        sendBarcodeConfig(268, 1);
        sendBarcodeConfig(258, 1);
        sendBarcodeConfig(264, 1);
        sendBarcodeConfig(268, 1);
        sendBarcodeConfig(259, 1);
        sendBarcodeConfig(265, 1);
        sendBarcodeConfig(270, 1);
        sendBarcodeConfig(353, 1);
        sendBarcodeConfig(354, 0);
        sendBarcodeConfig(355, 36);
        sendBarcodeConfig(289, 1);
        sendBarcodeConfig(292, 1);
        sendBarcodeConfig(293, 1);
        sendBarcodeConfig(305, 1);
        sendBarcodeConfig(313, 0);
        sendBarcodeConfig(312, 0);
        sendBarcodeConfig(307, 0);
        sendBarcodeConfig(564, 1);
    }

    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        int mode = scanGedragHelper.get("scanEngineModus", 0);
        // Stored modes outside 0..3 fall back to 0. For example, 5 becomes 0, which leaves
        // continuous scanning off.
        if (mode < 0 || mode >= 4) {
            mode = 0;
        }
        setupDefaultEngineConfiguration(mode);
    }

    public void enableEngine() {
        Intent intent = new Intent("com.android.scanner.ENABLED");
        intent.putExtra("enabled", true);
        this.activity.sendBroadcast(intent);
    }

    public void disableEngine() {
        Intent intent = new Intent("com.android.scanner.ENABLED");
        intent.putExtra("enabled", false);
        this.activity.sendBroadcast(intent);
    }

    public void setupDefaultEngineConfiguration(int levelMode) {
        sendEngineConfig("sound_play", false);
        sendEngineConfig("vibrate", false);
        // Only mode 1 turns on continuous scanning.
        sendEngineConfig("scan_continue", levelMode == 1);
        sendEngineConfig("barcode_send_mode", "BROADCAST");
    }

    /**
     * Both overloads use the same action. The extra's type (boolean or String) is what the
     * receiver sees.
     */
    public void sendEngineConfig(String type, boolean value) {
        Intent intent = new Intent("com.android.scanner.service_settings");
        intent.putExtra(type, value);
        this.activity.sendBroadcast(intent);
    }

    public void sendEngineConfig(String type, String value) {
        Intent intent = new Intent("com.android.scanner.service_settings");
        intent.putExtra(type, value);
        this.activity.sendBroadcast(intent);
    }

    private void sendBarcodeConfig(int property, int value) {
        Intent intent = new Intent(barcodeConfigIntentName);
        intent.putExtra("number", property);
        intent.putExtra("value", value);
        this.activity.sendBroadcast(intent);
    }
}
