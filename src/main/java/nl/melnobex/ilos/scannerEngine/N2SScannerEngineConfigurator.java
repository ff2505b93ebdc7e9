/*
 * Configures a scanner through a supplied ScannerManager. Only the engine configuration and
 * enable/disable act on it; both symbology methods and the default engine configuration do
 * nothing. Engine configuration ignores the behaviour settings and applies fixed scan-mode and
 * data-transfer values.
 */
package nl.melnobex.ilos.scannerEngine;

import com.zltd.industry.ScannerManager;

import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class N2SScannerEngineConfigurator implements IScannerEngineConfigurator {

    private final ScannerManager manager;

    public N2SScannerEngineConfigurator(ScannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
        // Nothing to configure
    }

    @Override
    public void setupDefaultSymbologiesConfiguration() {
        // Nothing to configure
    }

    @Override
    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        manager.setScanMode(3);
        manager.setDataTransferType(3);
    }

    @Override
    public void enableEngine() {
        // Enabling and disabling are the same call, with true or false.
        manager.scannerEnable(true);
    }

    @Override
    public void disableEngine() {
        manager.scannerEnable(false);
    }

    @Override
    public void setupDefaultEngineConfiguration(int levelMode) {
        // Nothing to configure
    }

}
