/*
 * Logs a named event through EventDispatcher only while the fragment is added to an activity.
 */
package app.base.ktx.ext.view

import androidx.fragment.app.Fragment
import app.config.pool.EventDispatcher

fun reportFragmentEvent(fragment: Fragment, event: String) {
    if (fragment.isAdded) {
        EventDispatcher.logEvent(event)
    }
}
