/*
 * Builds a statistics summary off the UI thread and shows it as a notification. execute runs one
 * background task that first decides whether service status belongs in the report, then
 * getStatistics fills a StatisticsViewModel from the repositories and ServiceManager, and
 * formatStatistics turns it into HTML-tagged text. UI work is posted back to the main looper, and
 * repositories and activity come from BaseInfoBackgroundExecutor.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.constants.APISettings;
import nl.melnobex.ilos.entities.StatisticsViewModel;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.meldingen.DefaultNotification;
import nl.melnobex.ilos.services.ServiceManager;
import nl.melnobex.ilos.services.TransactiesOphalenService_;
import nl.melnobex.ilos.services.TransportOrderReceiveService;
import nl.melnobex.scanplatform.services.GPSLocationTrackingService;
import nl.melnobex.scanplatform.services.StatusSendService;

public final class StatisticsBackgroundExecutor extends BaseInfoBackgroundExecutor {
    /**
     * Set inside the background task before formatStatistics reads it on that same thread; it
     * keeps its last value between execute calls on one instance.
     */
    private boolean showServicesStatistics = false;

    public StatisticsBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        // A fresh single-thread executor per call; the shutdown below lets the one submitted task
        // finish, after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // Must run before formatStatistics, which reads the flag; the services section
                // appears only when ArrayHelper.contains reports the activity's scan-platform URL
                // among the development hosts.
                showServicesStatistics = ArrayHelper.contains(APISettings.REMOTEHOST_SCANPLATFORM_DEVELOPMENT, activity.getExternalUrlScanPlatform());
                final StatisticsViewModel viewModel = getStatistics();
                final String text = formatStatistics(viewModel);

                // Building and showing the notification touch the UI, so they are posted to the
                // main looper with the already formatted text.
                handler.post(() -> {
                    DefaultNotification notification = new DefaultNotification("Statistieken", text, activity);
                    notification.configure();
                    notification.show();
                });
                // Called from the worker thread, and only when gathering and formatting succeeded;
                // any exception above skips it and posts only the failure message.
                activity.startServices();
            } catch (Exception e) {
                handler.post(() -> activity.showMessage("Statistieken kunnen niet weergegeven worden."));
            }
        });
        executor.shutdown();
    }

    private String formatStatistics(final StatisticsViewModel viewModel) {
        // The five base counts always appear, even as zero; the sections below are appended only
        // for a positive count, so debtors 0 and transport orders 3 add just " <br />Transport
        // opdrachten: 3".
        String text = String.format(
            "<h3>Verzenden</h3>Scans: %d <br />GPS Locaties: %d <br /><h3>Ontvangen</h3>Transacties: %d <br />Bedrijven: %d <br />Locaties: %d",
            viewModel.getNumberOfScans(),
            viewModel.getNumberOfGPSLocations(),
            viewModel.getNumberOfTransactions(),
            viewModel.getNumberOfGLNCompanies(),
            viewModel.getNumberOfGLNLocations()
        );

        if(viewModel.getNumberOfDebtors() > 0) {
            text = String.format("%s <br />Debiteuren: %d", text, viewModel.getNumberOfDebtors());
        }
        if(viewModel.getNumberOfTransportOrders() > 0) {
            text = String.format("%s <br />Transport opdrachten: %d", text, viewModel.getNumberOfTransportOrders());
        }
        if(viewModel.getNumberOfBufferRecords() > 0) {
            text = String.format("%s <h3>Buffer</h3>Items in buffer: %d", text, viewModel.getNumberOfBufferRecords());
        }

        // The running flags are formatted through %s, so a running scan service prints "Scans
        // versturen: true".
        if(showServicesStatistics) {
            text = String.format("%s<h3>Services</h3>Scans versturen: %s <br />Transacties ophalen: %s <br />Transport opdrachten ophalen: %s <br />GPS Tracking versturen: %s ",
                    text,
                    viewModel.isScanSendServiceRunning(),
                    viewModel.isTransactionRetrieveServiceRunning(),
                    viewModel.isTransportOrderRetrieveServiceRunning(),
                    viewModel.isGpsLocationTrackingSendServiceRunning()
            );
        }

        return text;
    }

    /**
     * Any repository or ServiceManager exception propagates to execute, which then shows the
     * failure message instead of a partial report.
     */
    private StatisticsViewModel getStatistics() throws Exception {
        StatisticsViewModel viewModel = new StatisticsViewModel();

        viewModel.setAantalBedrijven(repositories.getBedrijfRepository().getAantal());
        viewModel.setAantalDebiteuren(repositories.getDebiteurenRepository().getAantalDebiteuren());
        viewModel.setAantalGPSLocaties(repositories.getGpsLocationRepository().getAantalLocaties());
        viewModel.setAantalLocaties(repositories.getLocatieRepository().getAantal());
        viewModel.setAantalScans(repositories.getScanRepository().getQuantityToSend());
        viewModel.setAantalTransacties(repositories.getTransactieRepository().getAantalTransacties());
        viewModel.setNumberOfTransportOrders(repositories.getTransportOrderRepository().getCount());
        viewModel.setNumberOfBufferRecords(repositories.getBufferRepository().getCount());

        viewModel.setScanSendServiceRunning(
                ServiceManager.isRunning(activity.getActivity(), StatusSendService.class)
        );
        viewModel.setTransactionRetrieveServiceRunning(
                ServiceManager.isRunning(activity.getActivity(), TransactiesOphalenService_.class)
        );
        viewModel.setTransportOrderRetrieveServiceRunning(
                ServiceManager.isRunning(activity.getActivity(), TransportOrderReceiveService.class)
        );
        viewModel.setGpsLocationTrackingSendServiceRunning(
                ServiceManager.isRunning(activity.getActivity(), GPSLocationTrackingService.class)
        );

        return viewModel;
    }
}
