/*
 * Abstract base for the app's background services. It loads settings when created and, on Android
 * 8 and up, keeps itself in the foreground with a minimal notification. It answers the IActivity
 * queries about the device, network and app version by delegating to DeviceUtil and the
 * device-name library. The scan-platform URL is read from settings in onCreate and can be changed
 * in memory; it is written back only when saveExternalUrlScanPlatform is called.
 */
package nl.melnobex.ilos.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jaredrummler.android.device.DeviceName;

import nl.melnobex.ilos.activities.interfaces.IActivity;
import nl.melnobex.ilos.utils.DeviceUtil;
import nl.melnobex.ilos.utils.Instellingen;

public abstract class MelnobexService extends Service implements IActivity {
    protected Instellingen instellingen;
    /**
     * Held in memory; changeExternalUrlScanPlatform alters it without persisting it.
     */
    private String externalUrlScanPlatform;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Uses notification id 1; a failure is only logged, so the start command still
                // returns normally.
                startForeground(1, createNotification());
            } catch (Exception e) {
                Log.w(this.getClass().getSimpleName(), "onStartCommand startForeground failed", e);
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.instellingen = new Instellingen(sharedPreferences);
        // This is the key that saveExternalUrlScanPlatform writes, so a saved URL is read back the
        // next time the service is created.
        externalUrlScanPlatform = instellingen.get("externeUrlScanPlatform", "https://scanplatform.example");
    }

    private Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "melnobex_scan";
            // The channel is created with IMPORTANCE_NONE, and the notification has empty texts,
            // secret visibility and minimum priority, which keeps the required foreground
            // notification minimal.
            NotificationChannel channel = new NotificationChannel(channelId, "MELNOBEX Scan", NotificationManager.IMPORTANCE_NONE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            return new NotificationCompat.Builder(this, channelId)
                    .setContentTitle("")
                    .setContentText("")
                    .setVisibility(Notification.VISIBILITY_SECRET)
                    .setPriority(Notification.PRIORITY_MIN)
                    .build();
        }
        // Only reached below Android 8, where onStartCommand does not call this method.
        return null;
    }

    @Override
    public void sleep(double slaapTijdInSeconden) {

    }

    @Override
    public String getDeviceID() {
        return DeviceUtil.getDeviceId(this);
    }

    @Override
    public String getDeviceType() {
        return DeviceName.getDeviceName();
    }

    @Override
    public String getSerialNumber() {
        return DeviceUtil.getSerialNumber();
    }

    @Override
    public boolean getInternetStatus() {
        return DeviceUtil.haveNetworkConnection((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Override
    public int getApplicationVersion() {
        return DeviceUtil.getApplicationVersion(getPackageManager(), getPackageName());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getExternalUrlScanPlatform() {
        return externalUrlScanPlatform;
    }

    @Override
    public void changeExternalUrlScanPlatform(String externalUrl) {
        this.externalUrlScanPlatform = externalUrl;
    }

    @Override
    public void saveExternalUrlScanPlatform() {
        // Persists whatever URL is currently held, including one set by
        // changeExternalUrlScanPlatform.
        instellingen.set("externeUrlScanPlatform", this.externalUrlScanPlatform);
    }

    /**
     * Stuur een broadcast met het gegeven type
     */
    public void verstuurUpdateBroadcast(String broadCastType) {
        Intent intent = new Intent();
        intent.setAction(broadCastType);
        getContext().sendBroadcast(intent);
    }

    @Override
    public Instellingen getSettings() {
        return this.instellingen;
    }

}
