/*
 * Loads the scan types and the buffer entry count on a worker thread, then renders them on the
 * main thread. When both external application settings are filled, an extra scan type entry for
 * that application is appended. If there are no scan types, a missing-scan-types dialog is shown
 * instead. Exceptions are logged and nothing is shown.
 */
package nl.melnobex.ilos.backgroundExecutors.scanTypeSelector;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IScanTypeSelectorActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.utils.Instellingen;

public final class ScanTypeListBackgroundExecutor {

    private final IScanTypeSelectorActivity activity;

    public ScanTypeListBackgroundExecutor(IScanTypeSelectorActivity activity) {
        this.activity = activity;
    }

    public void execute(boolean isFirstCall) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                Repositories repositories = activity.getRepositories();

                IScanTypeRepository scanTypeRepository = repositories.getScanTypeRepository();
                IBufferRepository bufferRepository = repositories.getBufferRepository();

                boolean hasBufferScanTypes = scanTypeRepository.hasScanTypesWithBufferSettings();

                // On calls after the first, and only when scan types with buffer settings exist,
                // the thread waits 50 ms before reading.
                if (hasBufferScanTypes) {
                    if (!isFirstCall) {
                        Thread.sleep(50L);
                    }
                }

                List<ScanType> scanTypes = scanTypeRepository.getAll();
                // Uses getCount, not the getCountNotHandled that the quantity updater uses.
                int itemsInBuffer = bufferRepository.getCount();

                Instellingen settings = activity.getSettings();
                String applicationName = settings.get("externeApplicatieNaam", null);
                String applicationPackage = settings.get("externeApplicatiePackage", null);

                // Both settings must be non-null and non-empty. The extra entry gets scan type id
                // 0, the application name as its name and ilos id 8. It is appended to the list
                // returned by getAll, so that list must accept additions; otherwise the exception
                // is caught below.
                if (applicationName != null && !applicationName.isEmpty() && applicationPackage != null && !applicationPackage.isEmpty()) {
                    if (scanTypes != null) {
                        scanTypes.add(new ScanType().setScanTypeId(0).setNaam(applicationName).setIlosId(8));
                    }
                }

                handler.post(() -> {
                    // An empty but non-null list from getAll still renders when the external entry
                    // was added. Only null, or empty without that entry, shows the dialog.
                    if (scanTypes == null || scanTypes.isEmpty()) {
                        activity.showScantypesMissingDialog();
                    } else {
                        activity.renderScanTypes(scanTypes, itemsInBuffer);
                    }
                });
            } catch (Exception e) {
                // No dialog or list is posted on failure.
                Log.wtf(getClass().getSimpleName(), e);
            }
        });
        executor.shutdown();
    }
}
