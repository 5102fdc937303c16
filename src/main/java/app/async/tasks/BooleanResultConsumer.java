package app.async.tasks;

import java.util.Objects;

import app.config.pool.EventDispatcher;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

/**
 * A class that implements the {@link Consumer} interface to handle
 * the result of a boolean operation. If the boolean value passed to the
 * {@code accept} method is true, it broadcasts an event with the parameters
 * built for code 1301. If false, it runs the fallback action.
 */
public final class BooleanResultConsumer implements Consumer<Boolean> {

    public final SyncReceiver context;
    public final Action fallback;

    /**
     * Constructs a new {@code BooleanResultConsumer} with the specified context and fallback action.
     *
     * @param context  the {@link SyncReceiver} that builds the event parameters.
     * @param fallback the {@link Action} to execute when the boolean value is false.
     */
    public BooleanResultConsumer(SyncReceiver context, Action fallback) {
        this.context = context;
        this.fallback = fallback;
    }

    /**
     * Accepts a boolean value. If {@code true}, broadcasts the event.
     * If {@code false}, runs the fallback action.
     *
     * @param aBoolean the boolean result.
     */
    @Override
    public final void accept(Boolean aBoolean) throws Throwable {
        Objects.requireNonNull(context);
        if (aBoolean) {
            // decodes the obfuscated string in place
            byte[] bytes = {};
            int prev;
            for (int pos = 17; pos >= 1; pos = prev) {
                support.text.StringDecoder.decode(bytes, 185);
                prev = pos - 1;
                support.text.StringDecoder.decode(bytes, 185);
            }
            support.text.StringDecoder.decode(bytes, 185);
            EventDispatcher.broadcastEvent(new String(bytes, Charsets.UTF_8), context.buildParams(1301));
        } else {
            fallback.run();
        }
    }
}
