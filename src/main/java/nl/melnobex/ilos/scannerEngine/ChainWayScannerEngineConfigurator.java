/*
 * Configures a ChainWay barcode engine through its decoder and utility singletons. Symbology setup
 * applies one fixed set of decoder parameters regardless of settings, while engine setup reads the
 * scanEngineModus behaviour setting to choose trigger release and continuous scanning. Results are
 * delivered as a com.scanner.broadcast broadcast with the scan text under the data extra, with
 * sounds and enter and tab key events turned off. enableEngine opens the decoder and then sets a
 * parameter on it; disableEngine stops any scan before closing it.
 */
package nl.melnobex.ilos.scannerEngine;

import android.content.Context;

import com.rscja.barcode.BarcodeDecoder;
import com.rscja.barcode.BarcodeFactory;
import com.rscja.barcode.BarcodeUtility;

import nl.melnobex.ilos.utils.Constants;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class ChainWayScannerEngineConfigurator implements IScannerEngineConfigurator {

    /**
     * This context is handed to the decoder on open and to every utility call.
     */
    private final Context activity;
    private final BarcodeDecoder barcodeDecoder;
    private final BarcodeUtility barcodeUtility;

    public ChainWayScannerEngineConfigurator(Context activityContext) {
        activity = activityContext;
        barcodeDecoder = BarcodeFactory.getInstance().getBarcodeDecoder();
        barcodeUtility = BarcodeUtility.getInstance();
    }

    /**
     * The behaviour settings are not read; the same fixed parameter set as the default is applied.
     */
    @Override
    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
        // Always enabled
        setupDefaultSymbologiesConfiguration();
    }

    @Override
    public void setupDefaultSymbologiesConfiguration() {
        // Decoder parameter ids and values of the ChainWay engine
        barcodeDecoder.setParameter(402, 1);
        barcodeDecoder.setParameter(1881, 1);
        barcodeDecoder.setParameter(22, 1);
        barcodeDecoder.setParameter(40, 0);
        barcodeDecoder.setParameter(34, 0);
        barcodeDecoder.setParameter(41, 0);
        barcodeDecoder.setParameter(35, 0);
        barcodeDecoder.setParameter(6, 1);
        barcodeDecoder.setParameter(22, 0);
        barcodeDecoder.setParameter(23, 35);
        barcodeDecoder.setParameter(49, 0);
        barcodeDecoder.setParameter(44, 1);
        barcodeDecoder.setParameter(1121, 1);
        barcodeDecoder.setParameter(14, 1);
        barcodeDecoder.setParameter(84, 1);
        barcodeDecoder.setParameter(0, 1);
        barcodeDecoder.setParameter(48, 0);
        barcodeDecoder.setParameter(43, 0);
        barcodeDecoder.setParameter(17, 0);
    }

    @Override
    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        // 1 = continuous mode; values outside 0..3 fall back to 0
        int mode = scanGedragHelper.get("scanEngineModus", 0);

        // A stored 4 or -2 is replaced by 0, while 3 passes through unchanged.
        if (mode < 0 || mode >= 4) {
            mode = 0;
        }

        setupDefaultEngineConfiguration(mode);
    }

    @Override
    public void enableEngine() {
        barcodeDecoder.open(activity);
        // Parameter 6 is set to 1 again after each open, the same value the default symbology set
        // gives it.
        barcodeDecoder.setParameter(6, 1);
    }

    @Override
    public void disableEngine() {
        barcodeDecoder.stopScan();
        barcodeDecoder.close();
    }

    @Override
    public void setupDefaultEngineConfiguration(int levelMode) {
        barcodeUtility.setOutputMode(activity, 2);
        // Scan results arrive as this broadcast with the decoded text in the data extra, so a
        // receiver must listen for this action and key.
        barcodeUtility.setScanResultBroadcast(activity, "com.scanner.broadcast", "data");
        // Release-scan is enabled for every level mode except 1, which is the only mode that turns
        // it off.
        barcodeUtility.setReleaseScan(activity, levelMode != 1);
        // Unsuccessful reads send no broadcast, and the engine's own failure and success sounds
        // stay silent.
        barcodeUtility.setScanFailureBroadcast(activity, false);
        barcodeUtility.enableContinuousScan(activity, levelMode == Constants.ScanModus.CONTINUOUS_MODE); // Continuous scan only in mode 1
        barcodeUtility.enablePlayFailureSound(activity, false);
        barcodeUtility.enablePlaySuccessSound(activity, false);
        barcodeUtility.enableEnter(activity, false); // Disables an enter key event after scan result
        barcodeUtility.enableTAB(activity, false); // Disables a TAB event after scan result
    }

}
