/*
 * Receives a log message together with a throwable.
 */
package app.sdk.callback;

public interface HeadLineLog {
    void log(String msg, Throwable throwable);
}
