/*
 * Polls the transport-order API in the background and stores the orders, lengthening the pause
 * while none arrive. onStartCommand hands startTimer to a one-off executor thread. From there, a
 * chain of single-use Timer objects each runs executeTimer once. Each run deletes orders older
 * than three days, fetches orders using the highest stored sequence number, saves them and picks
 * the next delay. While isRunning is true it then schedules the next Timer. A partial wake lock is
 * held from onCreate to onDestroy.
 */
package nl.melnobex.ilos.services;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.Nullable;

import io.sentry.Sentry;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.transportOrders.TransportOrders;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;
import nl.melnobex.ilos.helpers.APIHelper;

public final class TransportOrderReceiveService extends MelnobexService {

    private Repositories repositories;
    /**
     * Checked after each run; once onDestroy clears it, no further Timer is scheduled.
     */
    private boolean isRunning = true;
    private PowerManager.WakeLock wakeLock;
    private final int[] delayOptions = new int[]{10, 30, 60, 120, 300, 600};
    private int delayOptionSelected = 0;
    private int delayInMilliseconds = 10 * 1000;
    /**
     * Consecutive runs that returned zero orders; a null response from an offline or failed call
     * counts as zero.
     */
    private int numberOfTimesNoTransportOrders = 0;
    /**
     * The timer of the polling chain; null until the first start has scheduled it.
     */
    private Timer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        repositories = Repositories.init(this);
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "melnobex:transport-orders");
            wakeLock.acquire();
        } catch (Exception w) {
            Log.w(getClass().getSimpleName(), "Exception Wakelock", w);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(getClass().getSimpleName(), "Stopping service...");
        wakeLock.release();
        if (isRunning) {
            isRunning = false;
        }
        // A waiting timer runs no poll after the service is gone.
        if (timer != null) {
            timer.cancel();
        }
        Log.i(getClass().getSimpleName(), "Stopped service");
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        int r = super.onStartCommand(intent, flags, startId);
        Log.i(getClass().getSimpleName(), "Starting service...");
        // Runs startTimer off the thread that delivered the start command, unless the service
        // already polls.
        if (timer == null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                try {
                    startTimer();
                } catch (Exception ignore) {
                    Log.wtf(getClass().getSimpleName(), ignore);
                }
            });
            // shutdown lets the task already submitted run to completion, then ends the executor's
            // thread and accepts no more work.
            executor.shutdown();
        }
        Log.i(getClass().getSimpleName(), "Started service");
        return r;
    }

    private void startTimer() {
        final Timer timer = new Timer();
        this.timer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    executeTimer(timer);
                } catch (Exception ignore) {
                    Log.wtf(getClass().getSimpleName(), ignore);
                }
            }
        }, delayInMilliseconds, 1000);
    }

    private void executeTimer(Timer timer) {
        Log.i(getClass().getSimpleName(), "Executing timer...");
        try {
            // If the repository is not loaded, this throws a RuntimeException that skips the fetch
            // and delay update for this run. The catch below reports it, and the next timer still
            // starts with the previous delay.
            deleteOldTransportOrders();
            int numberOfTransportOrders = retrieveAndProcessTransportOrders();
            determineDelay(numberOfTransportOrders);
        } catch (Exception e) {
            Sentry.captureException(e);
            Log.w(getClass().getSimpleName(), "Exception", e);
        }
        Log.i(getClass().getSimpleName(), "Executed timer");
        timer.cancel();
        if (isRunning) {
            startTimer();
        }
    }

    private int retrieveAndProcessTransportOrders() {
        try {
            // The highest stored sequence number is what gets sent to the API; it is read again
            // after saving only for the log line.
            int lastTransportOrderSequenceNumber = repositories.getTransportOrderRepository().getLastSequenceNumber();
            Log.i(getClass().getSimpleName(), "Transport orders last sequence pre:" + lastTransportOrderSequenceNumber);
            TransportOrders transportOrders = retrieveTransportOrders(lastTransportOrderSequenceNumber);
            if (transportOrders != null && transportOrders.getTransportOrders() != null) {
                repositories.getTransportOrderRepository().createOrUpdateOnSet(transportOrders.getTransportOrders());
                lastTransportOrderSequenceNumber = repositories.getTransportOrderRepository().getLastSequenceNumber();
                Log.i(getClass().getSimpleName(), "Transport orders last sequence post:" + lastTransportOrderSequenceNumber);
                return transportOrders.getTransportOrders().size();
            }
        } catch (RepositoryNotLoadedException ignore) {
        }

        // Reached when the response or its list is null, or after RepositoryNotLoadedException.
        // Other exceptions propagate to executeTimer, whose catch then skips determineDelay.
        return 0;
    }

    private TransportOrders retrieveTransportOrders(int lastSequenceNumber) {
        TransportOrders transportOrders = null;
        try {
            if (getInternetStatus()) {
                // The API is called only when getInternetStatus reports a connection; otherwise
                // null is returned, as after a caught exception.
                transportOrders = APIHelper.getTransportOrders(this, lastSequenceNumber, 1000);
            }
        } catch (Exception e) {
            Sentry.captureException(e);
            Log.wtf(getClass().getSimpleName(), e);
        }
        return transportOrders;
    }

    private void deleteOldTransportOrders() {
        Calendar calendar = Calendar.getInstance();
        // Orders are kept for three days back from now, one day longer than the transaction
        // service keeps transactions.
        calendar.add(Calendar.DATE, -3);
        try {
            repositories.getTransportOrderRepository().deleteBeforeDateTime(calendar.getTime());
        } catch (RepositoryNotLoadedException e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Every fifth run without transport orders moves on to the next, longer delay
    private void determineDelay(int transportOrdersQuantity) {
        if (transportOrdersQuantity == 0) {
            numberOfTimesNoTransportOrders++;
        } else {
            numberOfTimesNoTransportOrders = 0;
        }
        // Example: five empty runs in a row move the delay from 10 s to 30 s, ten to 60 s, and
        // from 25 on it stays at 600 s. Counts 1 to 4 keep the current delay, and any run with
        // orders resets it to 10 s.
        if (numberOfTimesNoTransportOrders == 0) {
            delayOptionSelected = 0;
        } else if (numberOfTimesNoTransportOrders % 5 == 0) {
            if (delayOptionSelected >= delayOptions.length - 1) {
                delayOptionSelected = delayOptions.length - 1;
            } else {
                delayOptionSelected++;
            }
        }
        try {
            delayInMilliseconds = delayOptions[delayOptionSelected] * 1000;
        } catch (Exception ignore) {
        }
    }
}
