/*
 * Binds an ad page with top and bottom containers, a close image and a background view, all found
 * by id. The inflate helper inflates without attaching, adds the view to the parent only when
 * asked, and builds the binding with no component. The binding itself binds no data and never
 * reports pending work.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_flow_page: the flow ad page: two ad boxes and the close button. */
class AdBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val topContainer: FrameLayout = bindings[1] as FrameLayout

    val bottomContainer: FrameLayout = bindings[2] as FrameLayout

    val closeView: ImageView = bindings[3] as ImageView

    /**
     * Typed as a plain View, so any view class with this id is accepted.
     */
    val adContainerBg: View = bindings[4] as View

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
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
            put(R.id.ad_top_container, 1)
            put(R.id.ad_bottom_container, 2)
            put(R.id.ad_close, 3)
            put(R.id.ad_container_bg, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): AdBinding {
            // Passing root while attachToRoot is false lets the parent supply layout params
            // without adding the view.
            val view = inflater.inflate(R.layout.ad_flow_page, root, false)
            // A null root with attachToRoot true leaves the view detached, and the binding is
            // still returned.
            if (attachToRoot) root?.addView(view)
            return AdBinding(null, view)
        }
    }
}
