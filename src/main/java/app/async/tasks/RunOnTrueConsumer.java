package app.async.tasks;

import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

/**
 * A functional consumer that runs a provided {@link Runnable} if
 * the accepted {@link Boolean} value is {@code true}, and logs a message otherwise.
 * Implements the {@link Consumer} interface, allowing it to process
 * a single boolean input and execute the {@link Runnable} conditionally.
 */
public final class RunOnTrueConsumer implements Consumer<Boolean> {
    public final Runnable runnable;

    /**
     * Constructs a {@code RunOnTrueConsumer} with the given {@link Runnable}.
     *
     * @param runnable the {@link Runnable} to execute when the input is {@code true}.
     */
    public RunOnTrueConsumer(final Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Consumes a {@link Boolean} value, running the {@link Runnable} if the value is {@code true}
     * and logging a message if it is {@code false}.
     *
     * @param aBoolean a boolean value to evaluate.
     */
    @Override
    public final void accept(final Boolean aBoolean) {
        if (!aBoolean) {
            CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
            // decodes the obfuscated string in place
            byte[] bytes = {};
            int prev;
            for (int pos = 19; pos >= 1; pos = prev) {
                support.text.StringDecoder.decode(bytes, 167);
                prev = pos - 1;
                support.text.StringDecoder.decode(bytes, 167);
            }
            support.text.StringDecoder.decode(bytes, 167);
            logger.logInfo(new String(bytes, Charsets.UTF_8));
        } else {
            runnable.run();
        }
    }
}
