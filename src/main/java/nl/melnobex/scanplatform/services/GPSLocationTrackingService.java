package nl.melnobex.scanplatform.services;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import nl.melnobex.scanplatform.api.ScanplatformRestClient;
import nl.melnobex.scanplatform.constants.Applications;
import nl.melnobex.scanplatform.constants.DeviceTypes;
import nl.melnobex.scanplatform.conversions.GPSLocationTrackingConversions;
import nl.melnobex.scanplatform.database.ScanplatformDB;
import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;
import nl.melnobex.scanplatform.tools.ArrayTools;
import nl.melnobex.scanplatform.tools.DeviceTools;

/**
 * Records the device's positions (at most one a minute) in the table GPSLocatieTrackings and sends
 * them to the scan platform at the URL of the extra "externalUrl": every five minutes, and at once
 * when "action_send_gps" is broadcast. Positions the server stored are deleted.
 */
public final class GPSLocationTrackingService extends Service implements LocationListener {
    private static final long INTERVAL_SECONDS = 300;
    private static final long MINIMAL_MILLISECONDS_BETWEEN_POSITIONS = 60_000;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private volatile String externalUrl;
    private Dao<GPSLocationTracking, Integer> dao;
    private long lastRecorded;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            executor.execute(GPSLocationTrackingService.this::send);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            dao = new ScanplatformDB(this).getDao(GPSLocationTracking.class);
        } catch (final Exception e) {
            Log.wtf(getClass().getSimpleName(), "Could not create DAO", e);
        }
        StatusSendService.register(this, receiver, "action_send_gps");
        executor.scheduleWithFixedDelay(this::send, INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
        requestLocationUpdates();
    }

    private void requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            final LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // The MC330K has no GPS receiver.
            if (!ArrayTools.contains(DeviceTypes.ZEBRA_MODELS, Build.MODEL)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MINIMAL_MILLISECONDS_BETWEEN_POSITIONS, 10, this);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MINIMAL_MILLISECONDS_BETWEEN_POSITIONS, 10, this);
        } catch (final Exception e) {
            Log.w(getClass().getSimpleName(), "No location updates", e);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        StatusSendService.startInForeground(this);
        externalUrl = intent.getStringExtra("externalUrl");
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onLocationChanged(final Location location) {
        final long now = System.currentTimeMillis();
        if (dao == null || now - lastRecorded < MINIMAL_MILLISECONDS_BETWEEN_POSITIONS) {
            return;
        }
        lastRecorded = now;
        final GPSLocationTracking position = new GPSLocationTracking();
        position.setLatitude(location.getLatitude());
        position.setLongitude(location.getLongitude());
        position.setReportDateTime(new Date(now));
        executor.execute(() -> {
            try {
                dao.create(position);
            } catch (final Exception e) {
                Log.wtf(getClass().getSimpleName(), e);
            }
        });
    }

    /**
     * Sends the stored positions in batches of 30, oldest first, until a batch is not fully stored
     * by the server.
     */
    private void send() {
        try {
            while (true) {
                final List<GPSLocationTracking> positions = dao.queryBuilder().orderBy("GpsLocatieTrackingID", true).limit(30L).query();
                if (positions.isEmpty()) {
                    return;
                }
                final List<nl.melnobex.scanplatform.api.entities.gpsTrackings.GPSLocationTracking> body = new ArrayList<>();
                for (final GPSLocationTracking position : positions) {
                    body.add(GPSLocationTrackingConversions.toApi(position));
                }
                final List<Integer> stored = ScanplatformRestClient.createApi(5000L, externalUrl)
                        .postGpsLocations(DeviceTools.getDeviceId(this), Applications.MELNOBEX_SCAN_APP, body).execute().body();
                if (stored == null || stored.isEmpty()) {
                    return;
                }
                dao.deleteIds(stored);
                if (stored.size() < positions.size()) {
                    return;
                }
            }
        } catch (final Exception e) {
            Log.w(getClass().getSimpleName(), "GPS positions not sent", e);
        }
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
    }

    @Override
    public void onProviderEnabled(final String provider) {
    }

    @Override
    public void onProviderDisabled(final String provider) {
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        unregisterReceiver(receiver);
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
