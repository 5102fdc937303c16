/*
 * Wraps an inflated console_panel layout and exposes its check box and list. The inflate method
 * builds the view and the binding together, and the binding stores itself on the root under
 * R.id.o9l. It binds no variables, so its update hooks do nothing.
 */
package app.console.fragment.panel.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout console_panel: the console's switch and its list. */
class ChildPanelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Slot 1 is filled from the view with id console_switch, as sViewsWithIds maps it; any other
     * view type fails this cast at construction.
     */
    val checkBox: CheckBox = bindings[1] as CheckBox

    val recyclerView: RecyclerView = bindings[2] as RecyclerView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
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
            put(R.id.console_switch, 1)
            put(R.id.console_list, 2)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ChildPanelBinding {
            // The view is inflated without attaching, so root only supplies layout params; when
            // attachToRoot is true but root is null, the view stays unattached.
            val view = inflater.inflate(R.layout.console_panel, root, false)
            if (attachToRoot) root?.addView(view)
            return ChildPanelBinding(null, view)
        }
    }
}
