/*
 * Configures a Quariza ME61 scanner through a ScanManager that it creates itself. Symbology setup
 * ignores the behaviour settings, enables every symbology, and then adjusts check handling,
 * CODE32, Full ASCII and the INT25 maximum length. Engine setup reads scanEngineModus, clamps it
 * to 0..3, maps it to the manager's trigger or continuous scan mode, and sets output, broadcast
 * and feedback options. Results are set to arrive as an android.intent.action.MEF_ACTION broadcast
 * with data, type and time strings. Setup failures are logged, while enable and disable failures
 * are dropped.
 */
package nl.melnobex.ilos.scannerEngine;

import android.util.Log;

import com.quariza.sdk.ScanManager;

import nl.melnobex.ilos.utils.Constants;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class QuarizaME61ScannerEngineConfigurator implements IScannerEngineConfigurator {
    private static final String LOGTAG = QuarizaME61ScannerEngineConfigurator.class.getSimpleName();
    /**
     * Scan mode values passed to ScanManager, chosen by convertInternalLevelModeToQuarizaMode.
     */
    private static final int AIM_TYPE_TRIGGER = 1;
    private static final int AIM_TYPE_CONTINUOUS = 2;

    private final ScanManager scanManager;

    /**
     * Each configurator instance creates and holds its own ScanManager.
     */
    public QuarizaME61ScannerEngineConfigurator() {
        scanManager = new ScanManager();
    }

    @Override
    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
        // Always enabled
        setupDefaultSymbologiesConfiguration();
    }

    @Override
    public void setupDefaultSymbologiesConfiguration() {
        try {
            // Always enabled
            scanManager.enableAllSymbologies(true);

            // Check and check character settings
            scanManager.setSymbologyProperty("CODE11", "Check Digit", "0");
            // These property calls run after enableAllSymbologies, so the CODE32 value written
            // here is the last one set in this method.
            scanManager.setSymbologyProperty("CODE32", "Enable", "0");
            scanManager.setSymbologyProperty("CODE39", "Check", "0");
            scanManager.setSymbologyProperty("CODE39", "TrsmtChkChar", "0");
            scanManager.setSymbologyProperty("CODE39", "FullAscii", "0");
            scanManager.setSymbologyProperty("INT25", "Check", "0");
            // INT25 differs from CODE39 here only in TrsmtChkChar, which is "1" instead of "0".
            scanManager.setSymbologyProperty("INT25", "TrsmtChkChar", "1");

            // Set the max length for INT25 barcodes
            scanManager.setSymbologyProperty("INT25", "Maxlen", "36");

            // Add the check digit...
            scanManager.setSymbologyProperty("UPC-A", "TrsmtChkChar", "1");
            scanManager.setSymbologyProperty("UPC-E", "TrsmtChkChar", "1");
            scanManager.setSymbologyProperty("UPC-E1", "TrsmtChkChar", "1");
        } catch (Exception ex) {
            // A failure part-way leaves the properties set before it in place, skips the rest, and
            // is only logged.
            Log.wtf(LOGTAG, ex);
        }
    }

    @Override
    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        // 1 = continuous mode; values outside 0..3 fall back to 0
        int mode = scanGedragHelper.get("scanEngineModus", 0);

        // A stored 9 becomes 0, while 2 passes unchanged into the mode conversion.
        if (mode < 0 || mode >= 4) {
            mode = 0;
        }

        setupDefaultEngineConfiguration(mode);
    }

    @Override
    public void enableEngine() {
        try {
            // Any exception is ignored, so a failed enable gives the caller no signal.
            scanManager.setScanEnable(true);
        } catch (Exception ex) {
            // Just happily ignore..
        }
    }

    @Override
    public void disableEngine() {
        try {
            scanManager.setScanEnable(false);
        } catch (Exception ex) {
            // Just happily ignore..
        }
    }

    @Override
    public void setupDefaultEngineConfiguration(int levelMode) {
        try {
            // A level mode matching neither LEVEL_MODE nor CONTINUOUS_MODE, for example a clamped
            // 0 or a 3, still yields AIM_TYPE_TRIGGER unless it equals one of those constants.
            int quarizaLevelMode = convertInternalLevelModeToQuarizaMode(levelMode);

            scanManager.setHexOutput(false);
            scanManager.setScanEncode("Auto");
            scanManager.setScanLedEnable(false);
            scanManager.setScanMode(quarizaLevelMode);
            scanManager.setScanPrefixEnable(false);
            scanManager.setScanSuffixEnable(false);
            scanManager.setScanResultOutputMode(2);
            scanManager.setScanSoundSupported(false);
            scanManager.setScanVibrateSupported(false);
            // Indexes 0 to 3 receive the MEF_ACTION name and the data, type and time strings, so a
            // receiver of scan results has to match these exact strings.
            scanManager.setBroadcastConfig(0, "android.intent.action.MEF_ACTION");
            scanManager.setBroadcastConfig(1, "data");
            scanManager.setBroadcastConfig(2, "type");
            scanManager.setBroadcastConfig(3, "time");
            scanManager.setLaunchBrowserEnable(false);
            scanManager.setScanCopyEnable(false);
        } catch (Exception ex) {
            // As with the symbologies, a failure stops at the call that threw and leaves earlier
            // settings applied.
            Log.wtf(LOGTAG, ex);
        }
    }

    /**
     * Only CONTINUOUS_MODE yields AIM_TYPE_CONTINUOUS; LEVEL_MODE and every other value yield
     * AIM_TYPE_TRIGGER.
     */
    private static int convertInternalLevelModeToQuarizaMode(final int levelMode) {
        if (levelMode == Constants.ScanModus.LEVEL_MODE) {
            return AIM_TYPE_TRIGGER;
        } else if (levelMode == Constants.ScanModus.CONTINUOUS_MODE) {
            return AIM_TYPE_CONTINUOUS;
        }

        return AIM_TYPE_TRIGGER;
    }

}
