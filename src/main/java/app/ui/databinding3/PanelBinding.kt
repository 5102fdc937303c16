/*
 * Binds a single ad container FrameLayout by id in a small panel layout. inflate inflates
 * detached, adds the view to the parent only when asked, and passes no component. Construction
 * clears the root's tag and stores the binding on the root, and no data is ever bound.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_popup_panel: the popup scene ad box. */
class PanelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Must be a FrameLayout. An absent view or one of another class makes construction throw.
     */
    val adContainer: FrameLayout = bindings[1] as FrameLayout

    /**
     * Two slots: 0 for the root and 1 for ad_container.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ad_container, 1)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): PanelBinding {
            val view = inflater.inflate(R.layout.ad_popup_panel, root, false)
            if (attachToRoot) root?.addView(view)
            return PanelBinding(null, view)
        }
    }
}
