package app.ads.ui.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_loading_dialog: the ad loading dialog: loading view, ad box, close button. */
class ChildPanelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val loadingView: ProgressBar = bindings[1] as ProgressBar

    val container: FrameLayout = bindings[2] as FrameLayout

    val closeButton: ImageView = bindings[3] as ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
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
            put(R.id.ad_loading, 1)
            put(R.id.ad_container, 2)
            put(R.id.ad_close, 3)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ChildPanelBinding {
            val view = inflater.inflate(R.layout.ad_loading_dialog, root, false)
            if (attachToRoot) root?.addView(view)
            return ChildPanelBinding(null, view)
        }
    }
}
