/*
 * Static helpers that start and stop four background services and check whether a service is
 * running. On Android 8 and up, starting uses startForegroundService, and any exception is
 * reported to Sentry instead of thrown. Below that, it uses a plain start request on the
 * Application context. The scan sender and GPS tracker get a fresh intent carrying the external
 * URL each time. The transaction and transport-order intents are built once and kept in static
 * fields that start and stop share. Log lines come before and after every start and stop.
 */
package nl.melnobex.ilos.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import io.sentry.Sentry;

import nl.melnobex.scanplatform.services.GPSLocationTrackingService;
import nl.melnobex.scanplatform.services.StatusSendService;

public final class ServiceManager {


    /**
     * Built on the first start or stop on Android 8 and up and reused by both; below that, the
     * service class's own intent builder is used instead.
     */
    private static Intent transactionIntent;

    /**
     * Built on first use by startTransportOrderReceiver or stopTransportOrderReceiver and reused
     * for the life of the process.
     */
    private static Intent transportOrderIntent;

    private static String logName;

    /**
     * The URL travels as the "externalUrl" extra; the method returns once the start request is
     * made, not once the service is running.
     */
    public static void startScanSender(Activity activity, String externalUrl){
        Log.i(ServiceManager.getClassName(), "Sending start signal for '" + StatusSendService.class.getSimpleName() + "' service...");

        Intent scanIntent = new Intent(activity, StatusSendService.class);
        scanIntent.putExtra("externalUrl", externalUrl);
        // startForegroundService can throw, for example when a background start is not allowed.
        // The started service must then call startForeground itself, as MelnobexService does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                activity.startForegroundService(scanIntent);
            } catch (Exception e) {
                Sentry.captureException(e);
            }
        }
        else {
            activity.getApplication().startService(scanIntent);
        }
        Log.i(ServiceManager.getClassName(), "Sended start signal for '" + StatusSendService.class.getSimpleName() + "' service");
    }

    /**
     * Caches the simple class name in a static field on the first call.
     */
    private static String getClassName() {
        if(logName==null){
            logName = ServiceManager.class.getSimpleName();
        }
        return logName;
    }

    public static void startGPSTracking(Activity activity, String externalUrl) {
        Log.i(ServiceManager.getClassName(), "Sending start signal for '" +GPSLocationTrackingService.class.getSimpleName() + "' service...");
        Intent gpsLocationIntent = new Intent(activity, GPSLocationTrackingService.class);
        gpsLocationIntent.putExtra("externalUrl", externalUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // A failure here is only reported, so the caller gets no sign that GPS tracking
                // did not start.
                activity.startForegroundService(gpsLocationIntent);
            } catch (Exception e) {
                Sentry.captureException(e);
            }
        }
        else {
            activity.getApplication().startService(gpsLocationIntent);
        }
        Log.i(ServiceManager.getClassName(), "Sended start signal for '" +GPSLocationTrackingService.class.getSimpleName() + "' service");
    }

    public static void startTransactionReceiver(Activity activity){
        Log.i(ServiceManager.getClassName(), "Sending start signal for '" + TransactiesOphalenService_.class.getSimpleName() + "' service...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(transactionIntent==null){
                transactionIntent = new Intent(activity, TransactiesOphalenService_.class);
            }

            try {
                activity.startForegroundService(transactionIntent);
            }
            catch (Exception e){
                Sentry.captureException(e);
            }
        }
        else {
            // Below Android 8 the transaction service is started through its class's own intent
            // builder on the Application context.
            TransactiesOphalenService_.intent(activity.getApplication()).start();
        }
        Log.i(ServiceManager.getClassName(), "Sended start signal for '" + TransactiesOphalenService_.class.getSimpleName() + "' service");
    }

    public static void startTransportOrderReceiver(Activity activity){
        Log.i(ServiceManager.getClassName(), "Sending start signal for '" +TransportOrderReceiveService.class.getSimpleName() + "' service...");
        if(transportOrderIntent==null){
            transportOrderIntent = new Intent(activity, TransportOrderReceiveService.class);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                activity.startForegroundService(transportOrderIntent);
            } catch (Exception e) {
                Sentry.captureException(e);
            }
        }
        else {
            activity.getApplication().startService(transportOrderIntent);
        }
        Log.i(ServiceManager.getClassName(), "Sended start signal for '" +TransportOrderReceiveService.class.getSimpleName() + "' service");
    }

    /**
     * The externalUrl extra does not change which service stops, because stopService matches on
     * the component.
     */
    public static void stopScanSender(Activity activity, String externalUrl){
        Log.i(ServiceManager.getClassName(), "Sending stop signal for '" + StatusSendService.class.getSimpleName() + "' service...");

        Intent scanIntent = new Intent(activity, StatusSendService.class);
        scanIntent.putExtra("externalUrl", externalUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Below Android 8 the stop goes through the Application context instead; both
                // paths target the same service.
                activity.stopService(scanIntent);
            } catch (Exception e) {
                Sentry.captureException(e);
            }
        }
        else {
            activity.getApplication().stopService(scanIntent);
        }
        Log.i(ServiceManager.getClassName(), "Sended stop signal for '" + StatusSendService.class.getSimpleName() + "' service");
    }

    public static void stopGPSTracking(Activity activity, String externalUrl){
        Log.i(ServiceManager.getClassName(), "Sending stop signal for '" + GPSLocationTrackingService.class.getSimpleName() + "' service...");
        Intent gpsLocationIntent = new Intent(activity, GPSLocationTrackingService.class);
        gpsLocationIntent.putExtra("externalUrl", externalUrl);
        // Unlike stopScanSender, this method stops through the activity on every Android version.
        try {
            activity.stopService(gpsLocationIntent);
        }
        catch (Exception e){
            Sentry.captureException(e);
        }
        Log.i(ServiceManager.getClassName(), "Sended stop signal for '" + GPSLocationTrackingService.class.getSimpleName() + "' service");
    }

    public static void stopTransactionReceiver(Activity activity){
        Log.i(ServiceManager.getClassName(), "Sending stop signal for '" + TransactiesOphalenService_.class.getSimpleName() + "' service...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(transactionIntent==null){
                transactionIntent = new Intent(activity, TransactiesOphalenService_.class);
            }

            try {
                activity.stopService(transactionIntent);
            }
            catch (Exception e){
                Sentry.captureException(e);
            }
        }
        else {
            // Below Android 8 the builder's stop is used, which mirrors the start path.
            TransactiesOphalenService_.intent(activity.getApplication()).stop();
        }
        Log.i(ServiceManager.getClassName(), "Sended stop signal for '" + TransactiesOphalenService_.class.getSimpleName() + "' service");

    }

    public static void stopTransportOrderReceiver(Activity activity){
        if(transportOrderIntent==null){
            transportOrderIntent = new Intent(activity, TransportOrderReceiveService.class);
        }

        Log.i(ServiceManager.getClassName(), "Sending stop signal for '" + TransportOrderReceiveService.class.getSimpleName() + "' service...");
        // Stops through the activity on every version, and errors are reported rather than thrown.
        try {
            activity.stopService(transportOrderIntent);
        }
        catch (Exception e){
            Sentry.captureException(e);
        }
        Log.i(ServiceManager.getClassName(),"Sended stop signal for '" + TransportOrderReceiveService.class.getSimpleName() + "' service");
    }

    public static boolean isRunning(Activity activity, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the manager reports. The match is on
        // the fully qualified class name, so a subclass or a same-named class in another package
        // does not count.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        // Also returned when the list is empty.
        return false;
    }

}
