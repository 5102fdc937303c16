/*
 * Holds the log tag Debug as a compile-time constant.
 */
package app.tags

object DebugTags {
    const val TAG = "Debug"
}
