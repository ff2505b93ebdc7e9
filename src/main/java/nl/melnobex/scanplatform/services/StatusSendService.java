package nl.melnobex.scanplatform.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import nl.melnobex.scanplatform.constants.Applications;
import nl.melnobex.scanplatform.tools.StatusSender;

/**
 * Sends the stored scans to the scan platform at the URL of the extra "externalUrl": every minute,
 * and at once when "action_send_status" is broadcast after a scan is saved. One thread does the
 * sending, so two sends never run at the same time.
 */
public final class StatusSendService extends Service {
    private static final long INTERVAL_SECONDS = 60;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private volatile String externalUrl;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            executor.execute(StatusSendService.this::send);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        register(this, receiver, "action_send_status");
        executor.scheduleWithFixedDelay(this::send, INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        startInForeground(this);
        externalUrl = intent.getStringExtra("externalUrl");
        executor.execute(this::send);
        // Redelivered after a restart, so the URL comes back with it.
        return START_REDELIVER_INTENT;
    }

    private void send() {
        try {
            new StatusSender(this, Applications.MELNOBEX_SCAN_APP, externalUrl).sendAll();
        } catch (final Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    static void register(final Context context, final BroadcastReceiver receiver, final String action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    /**
     * A service started with startForegroundService must enter the foreground; its notification
     * stays out of sight.
     */
    static void startInForeground(final Service service) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            final String channelId = "melnobex_scanplatform";
            final NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, "Scanplatform", NotificationManager.IMPORTANCE_NONE));
            service.startForeground(2, new NotificationCompat.Builder(service, channelId)
                    .setVisibility(Notification.VISIBILITY_SECRET)
                    .setPriority(Notification.PRIORITY_MIN)
                    .build());
        } catch (final Exception e) {
            Log.w(service.getClass().getSimpleName(), "startForeground failed", e);
        }
    }
}
