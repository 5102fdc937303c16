/*
 * Typed binding for a native ad dialog layout with two reachable views. The public constructor has
 * mapBindings fill three slots. Slots 1 and 2 become adContainer and closeButton, and slot 0 only
 * has its mapping tag cleared in init.
 */
package app.ui.drawable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout dialog_ad_native: the native ad dialog: its ad container and close button. */
class FragmentAdBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val adContainer: FrameLayout = bindings[1] as FrameLayout
    val closeButton: ImageView = bindings[2] as ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        (bindings[0] as View).tag = null
        // The binding is registered on the root under R.id.o9l. Kotlin runs the field initializers
        // above before this init block, so every field is set before any code can read the binding
        // from the view.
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
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentAdBinding {
            val view = inflater.inflate(R.layout.dialog_ad_native, root, false)
            if (attachToRoot) root?.addView(view)
            return FragmentAdBinding(null, view)
        }
    }
}
