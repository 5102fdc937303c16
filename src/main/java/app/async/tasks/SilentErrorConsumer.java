package app.async.tasks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * {@code SilentErrorConsumer} is a singleton implementation of the {@link Consumer} interface.
 * It accepts a {@link Throwable} and ignores it.
 *
 * @see Consumer
 */
public final class SilentErrorConsumer implements Consumer<Throwable> {

    /**
     * The singleton instance of {@code SilentErrorConsumer}.
     */
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    /**
     * Accepts the input value without processing it.
     *
     * @param throwable the input value to accept, but which will not be processed.
     */
    @Override
    public final void accept(final Throwable throwable) {
        // reading the field makes sure SyncReceiver is initialized
        SyncReceiver instance = SyncReceiver.instance;
    }
}
