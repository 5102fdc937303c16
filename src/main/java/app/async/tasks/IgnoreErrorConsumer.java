package app.async.tasks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A functional consumer that ignores any provided {@link Throwable}.
 * Implements the {@link Consumer} interface to handle a single throwable input.
 *
 * <p><strong>Usage:</strong>
 * <br>
 * This consumer can be used in cases where exceptions or errors should be silently ignored
 * without taking any action.
 */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {

    /**
     * The singleton instance of {@code IgnoreErrorConsumer}.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    /**
     * Consumes a {@link Throwable} and ignores it.
     *
     * @param throwable the throwable to be ignored.
     */
    @Override
    public final void accept(final Throwable throwable) {
        // reading the field makes sure SyncReceiver is initialized
        SyncReceiver instance = SyncReceiver.instance;
    }
}
