package app.async.tasks;

import java.util.Objects;

import app.config.pool.EventDispatcher;
import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;
import reporting.ExceptionReporter;

/**
 * A class that implements the {@link Consumer} interface to handle errors.
 * It broadcasts an event with the parameters built for code 6, logs the error
 * using the CrashReporter and passes it on to the {@link ExceptionReporter}.
 */
public final class ErrorReporter implements Consumer<Throwable> {
    public final SyncReceiver context;

    /**
     * Constructs a new {@code ErrorReporter} with the specified context.
     *
     * @param context the {@link SyncReceiver} that builds the event parameters.
     */
    public ErrorReporter(SyncReceiver context) {
        this.context = context;
    }

    /**
     * Accepts an error, broadcasts an event,
     * logs the error using the CrashReporter and reports it.
     *
     * @param throwable the error that occurred.
     */
    @Override
    public final void accept(Throwable throwable) {
        Objects.requireNonNull(context);
        // decodes the obfuscated strings in place
        byte[] bytes = {};
        int prev;
        for (int pos = 17; pos >= 1; pos = prev) {
            byte current = bytes[pos];
            prev = pos - 1;
            bytes[pos] = (byte) (current ^ bytes[prev]);
        }
        bytes[0] = (byte) ((byte) 185 ^ bytes[0]);
        EventDispatcher.broadcastEvent(new String(bytes, Charsets.UTF_8), context.buildParams(6));
        CrashReporter logger = ApiConfig.getPrimaryConfig();
        byte[] otherBytes = {};
        int otherPrev;
        for (int pos = 14; pos >= 1; pos = otherPrev) {
            byte current = otherBytes[pos];
            otherPrev = pos - 1;
            otherBytes[pos] = (byte) (current ^ otherBytes[otherPrev]);
        }
        otherBytes[0] = (byte) ((byte) 216 ^ otherBytes[0]);
        logger.logError(throwable, new String(otherBytes, Charsets.UTF_8));
        ExceptionReporter.report(throwable);
    }
}
