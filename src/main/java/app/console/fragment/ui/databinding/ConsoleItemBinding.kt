package app.console.fragment.ui.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.console.fragment.ui.props.AbsConsoleFragment
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout console_item: one console row, its text and its summary from [item]. */
class ConsoleItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val clickTarget: View = bindings[0] as View

    private val textView: TextView = bindings[1] as TextView

    private val summaryView: TextView = bindings[2] as TextView

    /** Whether [item] changed since the last bindings ran. */
    private var dirty = true

    var item: AbsConsoleFragment.ConsoleItem? = null
        set(value) {
            field = value
            dirty = true
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
        dirty = false
        textView.text = item?.text
        summaryView.text = item?.summary
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.console_item_text, 1)
            put(R.id.console_item_summary, 2)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ConsoleItemBinding {
            val view = inflater.inflate(R.layout.console_item, root, false)
            if (attachToRoot) root?.addView(view)
            return ConsoleItemBinding(null, view)
        }
    }
}
