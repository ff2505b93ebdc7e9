/*
 * Loads scan types together with their fields, barcodes and scan behaviours through
 * ScanTypeDatabaseSaver. Scan types are required. Online, the server must return a non-empty list
 * that saves successfully, or the step fails even if scan types are already stored. Offline, or
 * after an exception, the step succeeds only if the local scan-type count is above zero.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.util.Log;

import io.sentry.Sentry;

import java.net.SocketTimeoutException;
import java.util.List;

import nl.melnobex.ilos.database.ScanTypeDatabaseSaver;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.scanTypes.ScanType;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public final class ScanTypesStap extends AbstractStap {

    public ScanTypesStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        return getScanTypes();
    }

    @Override
    public int getAantalProgressBarStappen() {
        return 2;
    }

    private boolean getScanTypes() {
        // The first unit is advanced before the internet check, so every path uses it. The second
        // is advanced only after a successful save or on the offline path.
        activity.updateProgressBar();
        activity.updateStatusMessage("Ophalen scantypes");
        List<ScanType> scanTypes = null;
        boolean success = false;
        try {
            boolean hasInternetConnection = activity.getInternetStatus();
            if (hasInternetConnection) {
                scanTypes = APIHelper.getScanTypes(activity);
                ScanTypeDatabaseSaver scanTypeDatabaseSaver = new ScanTypeDatabaseSaver();
                // The saver is given all six repositories before the list is checked, so it is
                // built even when there is nothing to load.
                scanTypeDatabaseSaver.setRepositories(repositories.getScanTypeRepository(), repositories.getScanTypeVeldRepository(), repositories.getVeldRepository(), repositories.getVeldBarcodeRepository(), repositories.getBarcodeRepository(), repositories.getScanTypeScanGedragRepository());
                // A null or empty online result returns false straight away and does not check
                // local data, unlike the offline and exception paths.
                if (scanTypes != null && !scanTypes.isEmpty()) {
                    success = scanTypeDatabaseSaver.load(scanTypes);
                    if (success) {
                        activity.updateProgressBar();
                        activity.updateStatusMessage("Scantypes opgehaald.");
                        return true;
                    } else {
                        activity.updateStatusMessage("Geen scantypes bekend. U kunt geen gebruik maken van de applicatie.");
                        activity.showRestartButton();
                        return false;
                    }
                } else {
                    activity.updateStatusMessage("Geen scantypes bekend. U kunt geen gebruik maken van de applicatie.");
                    activity.showRestartButton();
                    return false;
                }
            }
            else
            {
                activity.updateProgressBar();
                return hasScanTypeLocally();
            }
        } catch (SocketTimeoutException ste) {
            activity.updateStatusMessage("Let op: Server offline! Er kan gescand worden, maar de scans komen niet in ILOS terecht.");
            activity.sleep(5.0);
            Log.wtf(this.getClass().getName(), ste);
            return hasScanTypeLocally();
        } catch (Exception ex) {
            Log.wtf(this.getClass().getName(), ex);
            Sentry.captureException(ex);
            return hasScanTypeLocally();
        }
    }

    /**
     * Returns true only when the repository counts more than zero scan types. A repository error
     * returns false without a status message or a restart button.
     */
    private boolean hasScanTypeLocally()
    {
        try {
            int scanTypeCount = repositories.getScanTypeRepository().getCount();
            if (scanTypeCount > 0)
            {
                return true;
            }
            else {
                activity.updateStatusMessage("Geen scantypes bekend. U kunt geen gebruik maken van de applicatie.");
                activity.showRestartButton();
                return false;
            }
        }
        catch (Exception e)
        {
            Sentry.captureException(e);
            return false;
        }
    }
}
