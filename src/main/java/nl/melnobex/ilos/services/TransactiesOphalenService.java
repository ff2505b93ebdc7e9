/*
 * Polls a transaction API in the background, stores what arrives and waits longer between polls
 * while nothing new comes in. onStartCommand starts a chain of single-use java.util.Timer objects.
 * Each timer fires once after the current delay and runs uitvoerenTimer. That run cancels its
 * timer and, while isRunning stays true, schedules the next one with the delay bepaalDelay just
 * chose. Each run deletes transactions older than two days, then fetches and stores new ones and
 * broadcasts "action_updateteller_transacties". A partial wake lock is acquired in onCreate and
 * released in onDestroy, keeping the CPU running between polls.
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
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.transactions.Transaction;
import nl.melnobex.ilos.helpers.APIHelper;

public class TransactiesOphalenService extends MelnobexService {

    /**
     * Delays in seconds, shortest first; delayOptieGeselecteerd indexes into this array and only
     * bepaalDelay moves it.
     */
    private final int[] delayOpties = new int[] {10, 30, 60, 120, 300, 600};
    private int delayOptieGeselecteerd = 0;
    /**
     * Matches the first option, so the first poll after a start fires after 10 s.
     */
    private int delayInMilliseconden = 10 * 1000;

    public void onCreate() {
        super.onCreate();
        // onCreate runs before onStartCommand, so repositories is set before any timer run uses
        // it.
        repositories = Repositories.init(this);

        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Acquired without a timeout, so it stays held until onDestroy releases it.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "melnobex:transacties");
            wakeLock.acquire();
        }
        catch (Exception w) {
            Log.w(getClass().getSimpleName(), "Exception Wakelock", w);
        }
    }

    private Repositories repositories;
    private PowerManager.WakeLock wakeLock;

    /**
     * Consecutive runs that produced zero transactions; offline runs and failed fetches count too,
     * because they also yield 0.
     */
    private int aantalKeerGeenTransacties = 0;
    /**
     * Read at the end of every timer run to decide whether to schedule the next; only onDestroy
     * clears it.
     */
    private boolean isRunning = true;
    /**
     * The timer of the polling chain; null until the first start.
     */
    private Timer timer;

    public int onStartCommand(Intent intent, int flags, int startId) {
        int r = super.onStartCommand(intent, flags, startId);
        Log.wtf(getClass().getSimpleName(), "Starting service...");
        // A start while the service already polls starts no second chain.
        if (timer == null) {
            StartTimer();
        }
        Log.wtf(getClass().getSimpleName(), "Started service");
        return r;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDestroy() {
        super.onDestroy();
        Log.wtf(getClass().getSimpleName(), "Stopping service...");
        wakeLock.release();
        // Clearing the flag stops rescheduling, and a waiting timer is cancelled. A run already
        // in progress still finishes and cancels its own timer, but it starts no new one.
        if (isRunning) {
            isRunning = false;
        }
        if (timer != null) {
            timer.cancel();
        }
        Log.wtf(getClass().getSimpleName(), "Stopped service");
    }

    public void StartTimer() {
        final Timer timer = new Timer();
        this.timer = timer;
        // The 1000 ms period never gives a second run on this timer: Timer runs tasks one at a
        // time on its own thread, and the first run cancels the timer before it returns.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                uitvoerenTimer(timer);
            }

        }, delayInMilliseconden, 1000);
    }

    private void uitvoerenTimer(Timer timer) {
        Log.wtf(getClass().getSimpleName(), "Executing timer...");

        try {
            // The pruning, fetching and delay steps each catch their own failures, so a failing
            // delete does not stop the fetch; the outer catch covers whatever still escapes, such
            // as the broadcast.
            verwijderOudeTransacties();
            int n = ophalenEnVerwerkenTransacties();
            bepaalDelay(n);
            verstuurUpdateBroadcast("action_updateteller_transacties");
        }
        catch (Exception e) {
            Sentry.captureException(e);
            Log.w(getClass().getSimpleName(), "Exception", e);
        }

        Log.wtf(getClass().getSimpleName(), "Executed timer");
        // Cancelling ends this timer's thread; every run gets a fresh Timer from StartTimer
        // instead.
        timer.cancel();

        if (isRunning) {
            StartTimer();
        }
    }

    private int ophalenEnVerwerkenTransacties() {
        try {
            List<Transaction> ts;
            // Read fresh on each run, so rows stored by the previous run are reflected in the
            // values sent with the next request.
            Date d = repositories.getTransactieRepository().getLaatsteDatumTijd();
            int id = repositories.getTransactieRepository().getLaatsteId();

            ts = ophalenTransacties(id, d);
            // A null list means offline or a failed call and counts as no transactions, like an
            // empty list.
            if (ts != null) {
                repositories.getTransactieRepository().toevoegenOfBewerkenOpSet(ts);
                return ts.size();
            }
        }
        catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }
        return 0;
    }

    // Every fifth run without transactions moves on to the next, longer delay
    private void bepaalDelay(int transactiesAantal) {
        if (transactiesAantal == 0) {
            aantalKeerGeenTransacties++;
        }
        else {
            aantalKeerGeenTransacties = 0;
        }

        // Example: five empty runs in a row give count 5 and index 1, a 30 s delay; ten give 60 s;
        // from 25 on the index stays at 5, 600 s. Counts 1 to 4 leave the index unchanged, and any
        // run with transactions resets the delay to 10 s.
        if (aantalKeerGeenTransacties == 0) {
            delayOptieGeselecteerd = 0;
        }
        else if (aantalKeerGeenTransacties % 5 == 0) {
            if (delayOptieGeselecteerd >= delayOpties.length - 1) {
                delayOptieGeselecteerd = delayOpties.length - 1;
            }
            else {
                delayOptieGeselecteerd++;
            }
        }

        try {
            delayInMilliseconden = delayOpties[delayOptieGeselecteerd] * 1000;
            Log.wtf(getClass().getSimpleName(), "Delay in seconds:" + delayOpties[delayOptieGeselecteerd]);
        }
        catch (Exception ignore) {
        }
    }

    private List<Transaction> ophalenTransacties(int id, Date d) {
        try {
            // Without a connection no call is made and null is returned, the same result as after
            // a caught exception.
            if (getInternetStatus()) {
                return APIHelper.getTransactions(this, id, d);
            }
        }
        catch (Exception e) {
            Sentry.captureException(e);
            Log.wtf(getClass().getSimpleName(), e);
        }
        return null;
    }

    private void verwijderOudeTransacties() {
        Calendar c = Calendar.getInstance();
        // The cutoff is two calendar days before now, at the current time of day.
        c.add(Calendar.DATE, -2);

        try {
            repositories.getTransactieRepository().verwijderenVoorDatumTijd(c.getTime());
        }
        catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }
    }
}
