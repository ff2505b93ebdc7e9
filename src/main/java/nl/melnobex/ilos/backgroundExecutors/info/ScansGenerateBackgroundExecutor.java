/*
 * Fills the database with test data: 1000 scans and 1000 GPS tracking points, each dated one hour
 * before the moment it was made, followed by one extra scan dated now. Scans take the employee
 * number from settings and fixed test values for every other field. When all rows are written, the
 * count is shown and a send broadcast is triggered on the main thread.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;
import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;
import nl.melnobex.scanplatform.database.entities.Status;

public final class ScansGenerateBackgroundExecutor extends BaseInfoBackgroundExecutor {
    public ScansGenerateBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            try {
                handler.post(() -> activity.showMessage(activity.getContext().getString(R.string.testScansCreate)));

                int max = 1000;
                // Falls back to 1 when no employee id is stored.
                int employeeNumber = activity.getSettings().get("employeeId", 1);
                int i;

                for (i = 0; i < max; i++) {
                    Date scanDateTime = new Date();
                    // 3600000 ms is one hour, so each item is dated one hour before the moment its
                    // Date was created.
                    scanDateTime.setTime(scanDateTime.getTime() - 3600000);

                    generateTestScan(i, employeeNumber, scanDateTime);
                    generateTestGpsLocationTracking(i, max, scanDateTime);
                }

                Date scanDateTime = new Date();

                // This extra scan reuses shipment id 1, which the loop already used when i was 1.
                generateTestScan(1, employeeNumber, scanDateTime);

                // After the loop, i equals max, so the message reports 1000 and does not count the
                // extra scan.
                final int counter = i;
                handler.post(() -> {
                    activity.showMessage(activity.getContext().getString(R.string.testScansCreated, counter));
                    activity.triggerBroadcast("action_send_status");
                });
            } catch (Exception exception) {
                handler.post(() -> activity.showMessage(activity.getContext().getString(R.string.testScansFailed)));
            }
        });
        executorService.shutdown();
    }

    private void generateTestGpsLocationTracking(int i, int max, Date scanDateTime) throws RepositoryNotLoadedException {
        GPSLocationTracking gps = new GPSLocationTracking();
        // Integer division spreads the points over the whole range. For i = 0 the result is
        // latitude -90 and longitude -180. For i = 500 it is 0 and 0. For i = 999, 179820 / 1000 =
        // 179, minus 90 gives 89, and 359640 / 1000 = 359, minus 180 gives 179.
        gps.setLatitude((i * 180 / max) - 90);
        gps.setLongitude((i * 360 / max) - 180);
        gps.setReportDateTime(scanDateTime);

        repositories.getGpsLocationRepository().create(gps);
    }

    private void generateTestScan(int i, int employeeNumber, Date scanDateTime) throws Exception {
        Status status = new Status();
        status.setEmployeeNumber(Integer.toString(employeeNumber));
        status.setLocationGln("8713783210918");
        status.setScanTypeId(25);
        status.setStatusDateTime(scanDateTime);
        // The loop index becomes the shipment id, so the loop's ids run from 0 to 999.
        status.setFloritrackShipmentId(i);

        repositories.getScanRepository().create(status, new ArrayList<>());
    }
}
