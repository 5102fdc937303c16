package app.ui.host.api

import android.app.Activity
import android.view.ViewGroup

/**
 * A container for views, backed by an activity or a view group.
 */
interface Host {
    val parent: ViewGroup?

    val activity: Activity?

    fun clearViews()

    fun setTag(tag: Any)

    fun hasTag(tag: Any): Boolean
}
