package app.config;

/**
 * A reward feature's limits from the coins server's app config (the {@code activity.reward.config}
 * classes): how many times it counts a day, its amount or cap, and its interval.
 */
public interface RetryPolicy {

    int getAttempts();

    int getMaxAttempts();

    long getDelayMillis();
}
