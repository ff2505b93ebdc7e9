package nl.melnobex.ilos.scannerEngine;

import nl.melnobex.ilos.utils.ScanGedragHelper;

/**
 * Vendor-neutral setup of a barcode engine: symbologies, trigger mode, and power on or off.
 */
public interface IScannerEngineConfigurator {

    /**
     * Set up the symbologies configuration
     */
    void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper);

    /**
     * Set up the default symbologies configuration
     */
    void setupDefaultSymbologiesConfiguration();

    /**
     * Set up the engine configuration
     */
    void setupEngineConfiguration(ScanGedragHelper scanGedragHelper);

    /**
     * Turn the engine on
     */
    void enableEngine();

    /**
     * Turn the engine off
     */
    void disableEngine();

    /**
     * Set up the default engine configuration
     */
    void setupDefaultEngineConfiguration(int levelMode);

}
