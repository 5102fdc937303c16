package app.async.tasks;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Function;

/**
 * A function that evaluates whether less than one day lies between a given start time
 * and the time passed to it.
 * Implements the {@link Function} interface to compute a boolean result
 * based on the elapsed time.
 */
public class ElapsedDayChecker implements Function<Long, Boolean> {
    public final long startTime;

    /**
     * Constructs an {@code ElapsedDayChecker} with the given parameters.
     *
     * @param context   the {@link SyncReceiver} (not used).
     * @param startTime the start time in milliseconds from which the elapsed time is calculated.
     */
    public ElapsedDayChecker(SyncReceiver context, long startTime) {
        this.startTime = startTime;
    }

    /**
     * Applies the elapsed time check.
     *
     * <p>Computes the difference between the provided {@code currentTime} and {@code startTime}.
     * If one day (24 hours) or more lie between them, records a launch with {@link AppBootstrap}
     * and returns {@code false}; otherwise, returns {@code true}.
     *
     * @param currentTime the current time in milliseconds to compare with {@code startTime}.
     * @return {@code false} if at least one day has elapsed; {@code true} otherwise.
     */
    @Override
    public Boolean apply(final Long currentTime) {
        boolean elapsedBefore = Math.abs(startTime - currentTime) >= TimeUnit.HOURS.toMillis(24);
        if (elapsedBefore) {
            AppBootstrap.INSTANCE.recordLaunch(true);
        }
        return !elapsedBefore;
    }
}
