package app.async.tasks;

import io.reactivex.rxjava3.functions.Action;

/**
 * {@code NoopRunnable} is a singleton {@link Action} whose {@code run} method
 * does no work of its own.
 *
 * <p>As a singleton, only one instance of {@code NoopRunnable}
 * is ever created and is accessible via the {@code INSTANCE} field.
 *
 * @see Action
 */
public final class NoopRunnable implements Action {

    /**
     * The singleton instance of {@code NoopRunnable}.
     */
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    /**
     * Implementation of the {@code run} method for the {@link Action} interface, which only
     * reads {@link SyncReceiver#instance}.
     */
    @Override
    public final void run() {
        // reading the field makes sure SyncReceiver is initialized
        SyncReceiver instance = SyncReceiver.instance;
    }
}
