/*
 * Joins two strings with a comma into one message and passes it, with an Android log priority and
 * a tag, to the shared LogcatLogger. That logger forwards the line to its held sink only while it
 * is enabled. Member methods log under this instance's tag or a fixed tag. The companion's static
 * methods do the same for a given Logs instance and can also attach a throwable.
 */
package app.log2

import android.util.Log
import app.tags.DebugTags
import app.ui.host.HostTags
import app.util.text.TextLogHelper

/**
 * Writes comma-joined messages to the shared logger.
 */
open class Logs {
    /**
     * Subclasses override this to give their own tag to member info and error lines and to the
     * static info and error calls.
     */
    protected open val tag: String = support.text.StringDecoder.decode(byteArrayOf(), 195)

    // Warnings and debug lines go out under fixed tags; the others use [tag].
    fun warn(first: String, second: String) {
        LogcatLogger.getInstance().log(Log.WARN, HostTags.TAG, TextLogHelper.concatWithChar(first, ',', second), null)
    }

    fun debug(first: String, second: String) {
        LogcatLogger.getInstance().log(Log.DEBUG, DebugTags.TAG, TextLogHelper.concatWithChar(first, ',', second), null)
    }

    fun info(first: String, second: String) {
        LogcatLogger.getInstance().log(Log.INFO, tag, TextLogHelper.concatWithChar(first, ',', second), null)
    }

    fun error(first: String, second: String) {
        LogcatLogger.getInstance().log(Log.ERROR, tag, TextLogHelper.concatWithChar(first, ',', second), null)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun info(label: Logs, first: String, second: String, error: Throwable? = null) {
            LogcatLogger.getInstance().log(Log.INFO, label.tag, TextLogHelper.concatWithChar(first, ',', second), error)
        }

        @JvmStatic
        @JvmOverloads
        fun debug(label: Logs, first: String, second: String, error: Throwable? = null) {
            // Like the member debug, this ignores label.tag and uses the fixed debug tag.
            LogcatLogger.getInstance().log(Log.DEBUG, DebugTags.TAG, TextLogHelper.concatWithChar(first, ',', second), error)
        }

        @JvmStatic
        @JvmOverloads
        fun error(label: Logs, first: String, second: String, error: Throwable? = null) {
            LogcatLogger.getInstance().log(Log.ERROR, label.tag, TextLogHelper.concatWithChar(first, ',', second), error)
        }
    }
}
