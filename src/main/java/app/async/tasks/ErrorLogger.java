package app.async.tasks;

import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

/**
 * A functional consumer that handles errors by logging them.
 * Implements the {@link Consumer} interface, which allows it to consume
 * {@code Throwable} instances and log them using the {@code CrashReporter}.
 */
public final class ErrorLogger implements Consumer<Throwable> {

    /**
     * The singleton instance of {@code ErrorLogger}.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    /**
     * Consumes a {@code Throwable}, logging it as an error
     * using the {@code CrashReporter} returned by {@link ApiConfig#getPrimaryConfig()}.
     *
     * @param throwable the error to be logged
     */
    @Override
    public final void accept(final Throwable throwable) {
        // reading the field makes sure SyncReceiver is initialized
        SyncReceiver instance = SyncReceiver.instance;
        CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
        // decodes the obfuscated string in place
        byte[] bytes = {};
        int prev;
        for (int pos = 16; pos >= 1; pos = prev) {
            support.text.StringDecoder.decode(bytes, 177);
            prev = pos - 1;
            support.text.StringDecoder.decode(bytes, 177);
        }
        support.text.StringDecoder.decode(bytes, 177);
        logger.logError(throwable, new String(bytes, Charsets.UTF_8));
    }
}
