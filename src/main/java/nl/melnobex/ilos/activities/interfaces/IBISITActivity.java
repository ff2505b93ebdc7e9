/*
 * Extends the base screen contract with repository access, service start and stop, tones played
 * with default or given frequency and duration, application shutdown and restart, broadcasts, and
 * switching the scanner engine on or off, optionally with a scan behaviour helper.
 */
package nl.melnobex.ilos.activities.interfaces;

import android.app.Activity;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public interface IBISITActivity extends IActivity {

    Repositories getRepositories();

    void startServices();

    void stopServices();

    void playSuccessTone();

    void playSuccessTone(double frequency, double durationInMs);

    void playWarningTone();

    void playWarningTone(double frequency, double durationInMs);

    void playScanMessageTone();

    void playScanMessageTone(double frequency, double durationInMs);

    void shutdownApplication();

    void restartApplication();

    void finish();

    void triggerBroadcast(String intentFilter);

    void enableScannerEngine();

    void enableScannerEngine(ScanGedragHelper scanGedragHelper);

    void disableScannerEngine();

    /**
     * Returns the underlying Android activity; InfoSchermScanHandler uses it for the base context
     * and to start the splash screen.
     */
    Activity getActivity();
}
