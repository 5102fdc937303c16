/*
 * Data binding for the ad_flow_single layout, which holds an ad container and a close button. The
 * public constructor asks mapBindings for three slots and fills slots 1 and 2 from the two ids in
 * sViewsWithIds. The private constructor then casts those slots to views. The layout has no
 * variables, so every binding hook does nothing.
 */
package app.flow.core.ui.view.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_flow_single: the single flow ad and its close button. */
class EduBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val close: ImageView = bindings[1] as ImageView

    val adContainer: FrameLayout = bindings[2] as FrameLayout

    /**
     * Slot 0 is the root; the ids registered in sViewsWithIds land in slots 1 and 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    /**
     * Runs after the property initializers above; it clears the root's tag and stores this binding
     * on the root under R.id.o9l so it can be looked up from the view.
     */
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
            put(R.id.ad_close, 1)
            put(R.id.ad_container, 2)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): EduBinding {
            val view = inflater.inflate(R.layout.ad_flow_single, root, false)
            // Inflating detached and adding afterwards keeps the binding built on the layout's own
            // root rather than on the parent that an attached inflate would return.
            if (attachToRoot) root?.addView(view)
            return EduBinding(null, view)
        }
    }
}
