/*
 * Hosts views in an activity's content frame, looking it up on each access, and clearing removes
 * all of its children.
 */
package app.ui.host.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.api.Host

class ActivityHost(override val activity: Activity) : Host {
    private var tag: Any? = null

    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun clearViews() { parent?.removeAllViews() }

    override fun setTag(tag: Any) { this.tag = tag }

    /**
     * The tag starts null, so this is false until setTag is called.
     */
    override fun hasTag(tag: Any)= this.tag == tag
}
