/*
 * Builds a GroupHost for a view group, callable statically from Java.
 */
package app.ui.host.view

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun forGroup(group: ViewGroup)= GroupHost(group)
}
