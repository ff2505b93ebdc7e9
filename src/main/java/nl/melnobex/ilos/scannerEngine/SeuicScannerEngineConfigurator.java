/*
 * Configures a Seuic scan engine only through broadcast intents sent from the given Context, and
 * no reply is read back. Symbology settings go out one property per broadcast, on an action chosen
 * once in the constructor from the device name. Engine settings and enable/disable use fixed
 * actions. setupSymbologiesConfiguration ignores its helper and applies the defaults, while
 * setupEngineConfiguration reads a stored mode, clamps it and passes it on. Each call sends its
 * settings again, so the engine holds whatever was sent last.
 */
package nl.melnobex.ilos.scannerEngine;

import android.content.Context;
import android.content.Intent;

import nl.melnobex.ilos.constants.scannerengine.SeuicScannerEngineConstants;
import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.Constants;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class SeuicScannerEngineConfigurator implements IScannerEngineConfigurator {
    private final Context activity;

    /**
     * Action used by every sendBarcodeConfig broadcast; it is fixed for the life of the object.
     */
    private final String barcodeConfigIntentName;

    public SeuicScannerEngineConfigurator(Context activity, String deviceName) {
        this.activity = activity;
        // The match is exact and case-sensitive, so only "d740" gets the alternative action and
        // any other name gets the default; a null deviceName throws here.
        if (deviceName.equals("d740")) {
            barcodeConfigIntentName = "com.android.scanner.PARAM_SETTINGS";
        } else {
            barcodeConfigIntentName = "com.seuic.scanner.action.PARAM_SETTINGS";
        }
    }

    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
        setupDefaultSymbologiesConfiguration();
    }

    public void setupDefaultSymbologiesConfiguration() {
        // Turns on (value 1) every Type whose Seuic code is zero or higher; a code of -1 or below
        // means the type is skipped.
        for (Type barCodeType : Type.values()) {
            if (barCodeType.getSeuicType() > -1) {
                sendBarcodeConfig(barCodeType.getSeuicType(), 1);
            }
        }
        // These properties are sent after the loop. If one repeats a property from the loop, its
        // value is the last one sent.
        sendBarcodeConfig(SeuicScannerEngineConstants.EAN8_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.EAN8_TRANSMIT_CHECK_DIGIT, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.EAN13_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.EAN13_TRANSMIT_CHECK_DIGIT, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCA_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCA_TRANSMIT_CHECK_DIGIT, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCA_PREAMBLE, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCE_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCE_TRANSMIT_CHECK_DIGIT, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCA_PREAMBLE, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCE1_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCE1_TRANSMIT_CHECK_DIGIT, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.UPCE1_PREAMBLE, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.I2O5_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.I2O5_MINIMAL_LENGTH, 0);
        sendBarcodeConfig(SeuicScannerEngineConstants.I2O5_MAXIMAL_LENGTH, 36);
        sendBarcodeConfig(SeuicScannerEngineConstants.CODE128_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.GS1128_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.ISBT128_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.CODE39_ENABLED, 1);
        sendBarcodeConfig(SeuicScannerEngineConstants.CODE39_CHECK_DIGIT_VERIFICATION, 0);
        sendBarcodeConfig(SeuicScannerEngineConstants.CODE39_TRANSMIT_CHECK_DIGIT, 0);
        sendBarcodeConfig(SeuicScannerEngineConstants.CODE39_FULL_ASCII_CONVERSION, 0);
        sendBarcodeConfig(SeuicScannerEngineConstants.DATAMATRIX_INVERSE, 1);
    }

    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        int mode = scanGedragHelper.get("scanEngineModus", 0);
        // Only 0 to 3 are accepted; anything else, such as a stored 5 or -1, falls back to 0
        // before it is applied.
        if (mode < 0 || mode >= 4) {
            mode = 0;
        }
        setupDefaultEngineConfiguration(mode);
    }

    public void enableEngine() {
        // enableEngine and disableEngine use this one action and differ only in the boolean
        // "enabled" extra.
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
        // Continuous scanning is switched on only when the mode equals CONTINUOUS_MODE; every
        // other mode sends false.
        sendEngineConfig("scan_continue", levelMode == Constants.ScanModus.CONTINUOUS_MODE);
        // Asks the engine to deliver scan results as a broadcast.
        sendEngineConfig("barcode_send_mode", "BROADCAST");
    }

    /**
     * Each overload sends a separate broadcast carrying a single setting under the given key, so
     * four settings mean four broadcasts.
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

    /**
     * The property code goes in "number" and its setting in "value"; each property gets its own
     * broadcast, sent in call order.
     */
    private void sendBarcodeConfig(int property, int value) {
        Intent intent = new Intent(barcodeConfigIntentName);
        intent.putExtra("number", property);
        intent.putExtra("value", value);
        this.activity.sendBroadcast(intent);
    }
}
