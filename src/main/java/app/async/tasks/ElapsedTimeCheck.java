package app.async.tasks;

import io.reactivex.rxjava3.functions.Function;

/**
 * True when at least {@code timeoutMs} has passed since the last out-of-app screen opened
 * ({@link AppBootstrap#lastOpenedAt()}), on the clock value it is given.
 */
public final class ElapsedTimeCheck implements Function<Long, Boolean> {
    public final long timeoutMs;

    public ElapsedTimeCheck(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public Boolean apply(final Long currentTime) {
        return Math.abs(currentTime - AppBootstrap.INSTANCE.lastOpenedAt()) >= timeoutMs;
    }
}
