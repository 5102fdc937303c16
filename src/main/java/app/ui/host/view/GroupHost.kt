/*
 * Wraps a given ViewGroup as a Host with no activity; unlike ActivityHost, clearing keeps the
 * children and only makes them visible again.
 */
package app.ui.host.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.api.Host

class GroupHost(
    private val group: ViewGroup
) : Host {
    /**
     * Starts null, so hasTag stays false until setTag; each later setTag replaces it.
     */
    private var tag: Any? = null

    override val parent: ViewGroup
        get() = group

    override val activity: Activity?
        get() = null

    // Shows every child of the group again.
    override fun clearViews() {
        for (i in 0 until group.childCount) group.getChildAt(i).visibility = View.VISIBLE
    }

    override fun setTag(tag: Any) { this.tag = tag }

    override fun hasTag(tag: Any)= this.tag == tag
}
