/*
 * Writes msg to the debug log under the tag event.
 */
package app.core.event

import android.util.Log

fun d(msg: String) {
    Log.d("event", msg)
}
