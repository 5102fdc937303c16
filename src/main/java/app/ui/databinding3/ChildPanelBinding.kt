/*
 * Binds a compact ad panel's headline, call-to-action text, main image and media container, all
 * found by id. It shares its class name with the Java ChildPanelBinding in app.ui.databinding2.
 * inflate attaches to the parent only when asked and passes no component. Nothing is bound and
 * nothing is ever pending.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_compact_panel: the compact native ad panel. */
class ChildPanelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Properties are initialised in declaration order, before init. An absent view makes its cast
     * throw and stops construction.
     */
    val headline: TextView = bindings[1] as TextView

    val callToAction: TextView = bindings[2] as TextView

    val mainImage: ImageView = bindings[3] as ImageView

    val mediaContainer: FrameLayout = bindings[4] as FrameLayout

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
        /**
         * These slot numbers differ from VeBinding's table for the same four ids, because each
         * table serves its own layout.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ad_headline, 1)
            put(R.id.ad_call_to_action, 2)
            put(R.id.ad_main_image, 3)
            put(R.id.ad_media_container, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ChildPanelBinding {
            val view = inflater.inflate(R.layout.ad_compact_panel, root, false)
            if (attachToRoot) root?.addView(view)
            return ChildPanelBinding(null, view)
        }
    }
}
