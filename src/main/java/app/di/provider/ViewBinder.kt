/*
 * Defines an abstract binder whose subclasses implement bind for a given View.
 */
package app.di.provider

import android.view.View

abstract class ViewBinder {
    abstract fun bind(view: View)
}
