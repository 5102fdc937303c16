package app.async.tasks;

import java.util.Objects;

import app.config.pool.EventDispatcher;
import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

/**
 * A class that implements the {@link Consumer} interface to handle
 * the result of a boolean operation. If the boolean value passed to the
 * {@code accept} method is false, it logs a warning and broadcasts an event
 * with the parameters built for code 4. If true, it runs the given action.
 */
public final class BooleanRunConsumer implements Consumer<Boolean> {

    public final SyncReceiver context;
    public final Action runnable;

    /**
     * Constructs a new {@code BooleanRunConsumer} with the specified context and action.
     *
     * @param context  the {@link SyncReceiver} that builds the event parameters.
     * @param runnable the {@link Action} to execute when the boolean value is true.
     */
    public BooleanRunConsumer(SyncReceiver context, Action runnable) {
        this.context = context;
        this.runnable = runnable;
    }

    /**
     * Accepts a boolean value. If {@code false}, logs a warning and broadcasts the event.
     * If {@code true}, runs the action and prints any error it throws.
     *
     * @param aBoolean the boolean result.
     */
    @Override
    public final void accept(Boolean aBoolean) {
        Objects.requireNonNull(context);
        if (!aBoolean) {
            CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
            // decodes the obfuscated strings in place
            byte[] bytes = {};
            int prev;
            for (int pos = 10; pos >= 1; pos = prev) {
                support.text.StringDecoder.decode(bytes, 165);
                prev = pos - 1;
                support.text.StringDecoder.decode(bytes, 165);
            }
            support.text.StringDecoder.decode(bytes, 165);
            logger.logWarning(new String(bytes, Charsets.UTF_8));
            byte[] otherBytes = {};
            int otherPrev;
            for (int pos = 17; pos >= 1; pos = otherPrev) {
                support.text.StringDecoder.decode(otherBytes, 185);
                otherPrev = pos - 1;
                support.text.StringDecoder.decode(otherBytes, 185);
            }
            support.text.StringDecoder.decode(otherBytes, 185);
            EventDispatcher.broadcastEvent(new String(otherBytes, Charsets.UTF_8), context.buildParams(4));
        } else {
            try {
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
