/*
 * Binds a text view and a RecyclerView, both found by id, in a popup list layout. Its inflate
 * helper takes a DataBindingComponent and passes it through, where AdBinding's helper passes null.
 * Like that helper, it inflates detached and adds the view only when asked.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout popup_step_list: the popup scene's progress text over the list of its step's actions. */
class FrameContainerBase private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val textView: TextView = bindings[1] as TextView
    /**
     * Typed as the plain RecyclerView. The view with this id must be a RecyclerView or a subclass,
     * or construction throws.
     */
    val recyclerView: RecyclerView = bindings[2] as RecyclerView

    /**
     * Three slots: 0 for the root, 1 for the text and 2 for the list.
     */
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
            put(R.id.step_list_text, 1)
            put(R.id.step_list_recycler, 2)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: DataBindingComponent?): FrameContainerBase {
            val view = inflater.inflate(R.layout.popup_step_list, root, false)
            if (attachToRoot) root?.addView(view)
            // The caller's component, which may be null, goes on to ViewDataBinding's constructor.
            return FrameContainerBase(component, view)
        }
    }
}
