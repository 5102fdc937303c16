/*
 * Sends every call to the Android log. The object's own methods log under the prefix plus either a
 * given tag or the default tag. Each factory method returns a Logger whose tag already includes
 * the prefix. Because the prefix is read when a Logger is created, a Logger made before the prefix
 * changes keeps the old prefix. Null messages appear as "null", because every call passes
 * msg.toString().
 */
package app.files.filter

import android.util.Log
import app.common.kit.android.support.log.DXCRASH

/** The app's logging and crash-report facade; it writes to the Android log. */
object CrashReporter {

    /**
     * Tag for calls that name none; the prefix still goes in front of it.
     */
    private const val DEFAULT_TAG = "App"

    /** The installed crash handler. */
    var crashHandler: DXCRASH? = null

    /** Put in front of every tag. */
    var prefix: String = ""

    private var options: String = ""

    /**
     * Bound to one finished tag; its methods differ only in log level, and the short names and the
     * log-prefixed names forward to info, error, debug and warn.
     */
    class Logger(val tag: String) {

        fun log(msg: String?) {
            Log.i(tag, msg.toString())
        }

        fun info(msg: String?) {
            Log.i(tag, msg.toString())
        }

        fun debug(msg: String?) {
            Log.d(tag, msg.toString())
        }

        fun warn(msg: String?) {
            Log.w(tag, msg.toString())
        }

        fun error(msg: String?) {
            Log.e(tag, msg.toString())
        }

        /**
         * Passing the throwable lets the Android log append its stack trace after the message.
         */
        fun error(e: Throwable?, msg: String?) {
            Log.e(tag, msg.toString(), e)
        }

        fun i(msg: String?) = info(msg)

        fun e(msg: String?) = error(msg)

        fun d(msg: String?) = debug(msg)

        fun w(msg: String?) = warn(msg)

        fun logInfo(msg: String?) = info(msg)

        fun logWarning(msg: String?) = warn(msg)

        fun logError(e: Throwable?, msg: String?) {
            Log.e(tag, msg.toString(), e)
        }
    }

    /**
     * Every other factory in this object forwards here, so each prepends the prefix as it stands
     * at call time.
     */
    @JvmStatic
    fun tag(tag: String): Logger = Logger(prefix + tag)

    @JvmStatic
    fun withTag(tag: String): Logger = tag(tag)

    @JvmStatic
    fun tagged(tag: String): Logger = tag(tag)

    @JvmStatic
    fun forTag(tag: String): Logger = tag(tag)

    @JvmStatic
    fun setOption(option: String) {
        options = option
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.i(prefix + DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.i(prefix + tag, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(prefix + DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun warn(msg: String?) {
        Log.w(prefix + DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun logError(e: Throwable?, msg: String?) {
        Log.e(prefix + DEFAULT_TAG, msg.toString(), e)
    }

    @JvmStatic
    fun logError(msg: String?) {
        Log.e(prefix + DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun logError(tag: String, msg: String?) {
        Log.e(prefix + tag, msg.toString())
    }

    @JvmStatic
    fun report(e: Throwable?, msg: String?) {
        Log.e(prefix + DEFAULT_TAG, msg.toString(), e)
    }

    /** Logs a message under its tag. */
    @JvmStatic
    fun report(tag: String, msg: String?) {
        // Logs at warning level, unlike the throwable overload above, which logs at error level.
        Log.w(prefix + tag, msg.toString())
    }

    /** Logs a value under its key. */
    @JvmStatic
    fun saveValue(key: String, value: String?) {
        // Nothing is kept; the key only becomes the log tag after the prefix.
        Log.i(prefix + key, value.toString())
    }

    @JvmStatic
    fun createLogger(tag: String): Logger = tag(tag)

    @JvmStatic
    fun create(tag: String): Logger = tag(tag)

    @JvmStatic
    fun logger(tag: String): Logger = tag(tag)

    @JvmStatic
    fun createDefault(): Logger = tag(DEFAULT_TAG)

    fun getLogger(tag: String): Logger = tag(tag)
}
