/*
 * Binds layout count_dialog with no variables, so the rebinding hooks do nothing. Without an id
 * map, mapBindings fills all five slots from binding tags; slot 0 only has its tag cleared, and
 * slots 1 to 4 become the close, count, dismiss and ad-frame fields.
 */
package app.core.module.feature.page.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class ChildPanelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val closeButton: CountDownCloseView = bindings[1] as CountDownCloseView
    val countText: TextView = bindings[2] as TextView
    val dismissButton: View = bindings[3] as View
    val adContainer: FrameLayout = bindings[4] as FrameLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null)
    )

    init {
        (bindings[0] as View).tag = null
        // Stores this binding on the root under o9l so code holding only the view can fetch it.
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ChildPanelBinding {
            // Inflated detached so it takes layout params from root, then added only when asked; a
            // null root is never attached.
            val view = inflater.inflate(R.layout.count_dialog, root, false)
            if (attachToRoot) root?.addView(view)
            return ChildPanelBinding(null, view)
        }
    }
}
