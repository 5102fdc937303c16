package app.async.tasks;

import android.os.Bundle;
import android.os.SystemClock;

import app.config.pool.AppProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;

import java.util.HashMap;
import java.util.Map;

/**
 * The out-of-app engine the app's process and timer listeners start
 * ({@code app.callback.ProcessStateListener}, {@code app.callback.PendingTaskFlusher}).
 * Each run first checks the privacy consent off the main thread ({@link AsyncTaskRunner}): while
 * it is missing, the run only reports code 1301 ({@link BooleanResultConsumer}); once given, the
 * pending step runs ({@link #dispatchPending()}).
 */
public final class SyncReceiver {

    public static final SyncReceiver instance = new SyncReceiver();

    /** The shortest time between two runs started by {@link #throttledSync()}. */
    private static final long THROTTLE_MS = 60_000L;

    /** Set when a run was turned away and the pending step is to be tried again. */
    public boolean retryPending;

    private long lastThrottledAt = -THROTTLE_MS;

    private SyncReceiver() {
    }

    public static SyncReceiver getInstance() {
        return instance;
    }

    /** The app left the foreground. */
    public void startSync() {
        new AsyncTaskRunner(this, this::dispatchPending).run();
    }

    /** The pending tasks are to run now. */
    public void startSync1() {
        new AsyncTaskRunner(this, this::dispatchPending).run();
    }

    /** Like {@link #startSync()}, at most once in {@link #THROTTLE_MS}. */
    public void throttledSync() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastThrottledAt < THROTTLE_MS) {
            return;
        }
        lastThrottledAt = now;
        startSync();
    }

    /** The parameters of the analytics event that tells how a run ended. */
    public Map<String, String> buildParams(int code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(code));
        return params;
    }

    /**
     * Runs the steps after the consent: first whether a day has passed since it was given
     * ({@link ElapsedDayChecker}, {@link ResultFlagConsumer}, which comes back here with
     * {@link #retryPending} set), then the CDN flag, the time since the last screen, the switch and
     * the out-of-app screen, queued as a popup task.
     */
    public void dispatchPending() {
        if (!retryPending) {
            long consentAt = Long.parseLong(AppProxy.INSTANCE.privacyState());
            AppProxy.INSTANCE.fetchServerTime()
                    .map(new ElapsedDayChecker(this, consentAt))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultFlagConsumer(this), ErrorLogger.INSTANCE);
            return;
        }
        retryPending = false;
        Bundle extras = new Bundle();
        Action open = () -> new BundleTaskRunner(extras, new ActivityLauncher(this, extras)).run();
        try {
            new ConditionalRunner(this,
                    new TimedRequestTask(this, new FinallyChainTask(this, NoopRunnable.INSTANCE, open))).run();
        } catch (Throwable e) {
            ErrorLogger.INSTANCE.accept(e);
        }
    }
}
