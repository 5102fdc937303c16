/*
 * Hand-written binding for recycler_list. The root SwipeRefreshLayout is slot 0 and the
 * RecyclerView slot 1. No variables are bound, so executeBindings and invalidateAll do nothing and
 * hasPendingBindings is always false. inflate inflates the layout unattached and adds it to the
 * parent itself. It then builds the binding with a null binding component.
 */
package app.news.core.feature.list.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout recycler_list: a news channel's list under its pull-to-refresh. */
class RecyclerListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Property initializers run in declaration order before init, so both views are set by the
     * time init clears the root's tag.
     */
    val refreshLayout: SwipeRefreshLayout = bindings[0] as SwipeRefreshLayout
    val recyclerView: RecyclerView = bindings[1] as RecyclerView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
    )

    init {
        // mapBindings has already read the layout tags, so the root's tag is cleared before the
        // slot R.id.o9l is filled with this binding.
        refreshLayout.tag = null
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
            put(R.id.recycler_view, 1)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): RecyclerListBinding {
            // Passing false returns the layout's own root rather than the parent. When root is
            // null, attachToRoot has no effect.
            val view = inflater.inflate(R.layout.recycler_list, root, false)
            if (attachToRoot) root?.addView(view)
            return RecyclerListBinding(null, view)
        }
    }
}
