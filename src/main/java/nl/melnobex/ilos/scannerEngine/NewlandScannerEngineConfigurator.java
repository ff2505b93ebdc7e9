/*
 * Configures a Newland scanner purely by sending broadcasts through the held activity. Barcode
 * settings go out as ACTION_BARCODE_CFG intents carrying a code id, a property and a string value;
 * engine settings go out as ACTION_BAR_SCANCFG intents with one integer extra. Symbology setup
 * enables every parser Type that has a Newland name, plus Data Matrix, and ties center decoding to
 * the scanEngineNarrow setting. Engine setup reads scanEngineModus, clamps it and sends it as the
 * trigger mode. Powering the engine on and off is itself an engine broadcast.
 */
package nl.melnobex.ilos.scannerEngine;

import android.app.Activity;
import android.content.Intent;

import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class NewlandScannerEngineConfigurator implements IScannerEngineConfigurator {

    private final Activity activity;

    /**
     * @param activityContext the activity used to send the configuration broadcasts
     */
    public NewlandScannerEngineConfigurator(Activity activityContext) {
        this.activity = activityContext;
    }

    @Override
    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
        // A null helper falls back to the defaults, which differ from this branch only in
        // switching center decoding on unconditionally.
        if (scanGedragHelper != null) {
            // Enable all...
            for (Type barCodeType : Type.values()) {
                // Types without a Newland name are skipped, so they are never enabled.
                if (barCodeType.getNewlandName() != null) {
                    sendBarcodeConfig(barCodeType.getNewlandName(), "Enable", true);
                }
            }

            // Data matrix:
            sendBarcodeConfig("DM", "Enable", true);
            sendBarcodeConfig("DM", "RectAngle", true);

            // Center decoding follows the narrow setting
            boolean narrow = scanGedragHelper.get("scanEngineNarrow", false);
            // With scanEngineNarrow false, all three center decode properties are sent as "0".
            sendBarcodeConfig("CENTERDECODE", "Enable", narrow);
            sendBarcodeConfig("CENTERDECODE", "HorizontalCtrDec", narrow);
            sendBarcodeConfig("HorizontalCtrDec", "Enable", narrow);

            // ITF verify times
            sendBarcodeConfig("ITF", "VerifyTimes", 1);
        } else {
            setupDefaultSymbologiesConfiguration();
        }
    }

    @Override
    public void setupDefaultSymbologiesConfiguration() {
        // Enable all...
        for (Type barCodeType : Type.values()) {
            if (barCodeType.getNewlandName() != null) {
                sendBarcodeConfig(barCodeType.getNewlandName(), "Enable", true);
            }
        }

        // Data matrix:
        sendBarcodeConfig("DM", "Enable", true);
        sendBarcodeConfig("DM", "RectAngle", true);

        // Center decoding
        sendBarcodeConfig("CENTERDECODE", "Enable", true);
        sendBarcodeConfig("CENTERDECODE", "HorizontalCtrDec", true);
        sendBarcodeConfig("HorizontalCtrDec", "Enable", true);

        // ITF verify times
        sendBarcodeConfig("ITF", "VerifyTimes", 1);
    }

    @Override
    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        // Values outside 0..3 fall back to 0
        int mode = scanGedragHelper.get("scanEngineModus", 0);

        // A stored 4 or -1 becomes 0 before it is sent as the trigger mode; 2 passes unchanged.
        if (mode < 0 || mode >= 4) {
            mode = 0;
        }

        setupDefaultEngineConfiguration(mode);
    }

    @Override
    public void enableEngine() {
        sendEngineConfig("EXTRA_SCAN_POWER", 1);
    }

    @Override
    public void disableEngine() {
        sendEngineConfig("EXTRA_SCAN_POWER", 0);
    }

    private void sendBarcodeConfig(String type, String property, int value) {
        // An int is sent as its decimal text, so 1 becomes "1".
        sendBarcodeConfig(type, property, value + "");
    }

    private void sendBarcodeConfig(String type, String property, boolean value) {
        // true becomes "1" and false becomes "0", so switches and numbers share the string VALUE
        // extra.
        sendBarcodeConfig(type, property, value ? "1" : "0");
    }

    private void sendBarcodeConfig(String type, String property, String value) {
        Intent intent = new Intent("ACTION_BARCODE_CFG");
        intent.putExtra("CODE_ID", type);
        intent.putExtra("PROPERTY", property);
        intent.putExtra("VALUE", value);
        // Each call sends one separate broadcast for a single property, and sendBroadcast returns
        // without any acknowledgement from the receiver.
        activity.sendBroadcast(intent);
    }

    /**
     * @param type the EXTRA_TYPE
     */
    public void sendEngineConfig(String type, int value) {
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // The type string is used directly as the extra key, so
        // sendEngineConfig("EXTRA_SCAN_POWER", 1) sends an ACTION_BAR_SCANCFG intent carrying
        // EXTRA_SCAN_POWER=1.
        intent.putExtra(type, value);
        activity.sendBroadcast(intent);
    }

    @Override
    public void setupDefaultEngineConfiguration(int levelMode) {
        // levelMode is passed unchanged here; the 0..3 clamping happens only in
        // setupEngineConfiguration. Notification sound, vibration and LED are all switched off.
        sendEngineConfig("EXTRA_TRIG_MODE", levelMode);
        sendEngineConfig("EXTRA_SCAN_MODE", 3);
        sendEngineConfig("EXTRA_SCAN_NOTY_SND", 0);
        sendEngineConfig("EXTRA_SCAN_NOTY_VIB", 0);
        sendEngineConfig("EXTRA_SCAN_NOTY_LED", 0);
    }

}
