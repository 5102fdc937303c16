/*
 * Holds the string "Host" as a compile-time constant named TAG.
 */
package app.ui.host

object HostTags {
    const val TAG = "Host"
}
