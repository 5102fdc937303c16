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
            support.text.StringDecoder.decode(bytes, 185);
            prev = pos - 1;
            support.text.StringDecoder.decode(bytes, 185);
        }
        support.text.StringDecoder.decode(bytes, 185);
        EventDispatcher.broadcastEvent(new String(bytes, Charsets.UTF_8), context.buildParams(6));
        CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
        byte[] otherBytes = {};
        int otherPrev;
        for (int pos = 14; pos >= 1; pos = otherPrev) {
            support.text.StringDecoder.decode(otherBytes, 216);
            otherPrev = pos - 1;
            support.text.StringDecoder.decode(otherBytes, 216);
        }
        support.text.StringDecoder.decode(otherBytes, 216);
        logger.logError(throwable, new String(otherBytes, Charsets.UTF_8));
        ExceptionReporter.report(throwable);
    }
}
