/*
 * Binds an ad row's image, media container, headline and call-to-action text, all found by id.
 * Property initializers run before the init block, so every cast happens before the binding is
 * stored on the root. No data is bound and nothing is ever pending.
 */
package app.ui.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ve2: the video-style native ad row. */
class VeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * A non-null cast: if the layout has no ad_main_image view, slot 1 is null and construction
     * throws. The same holds for the next three views.
     */
    val imageView: ImageView = bindings[1] as ImageView

    val mediaContainer: FrameLayout = bindings[2] as FrameLayout

    val headlineText: TextView = bindings[3] as TextView

    val ctaText: TextView = bindings[4] as TextView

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
            put(R.id.ad_main_image, 1)
            put(R.id.ad_media_container, 2)
            put(R.id.ad_headline, 3)
            put(R.id.ad_call_to_action, 4)
        }
    }
}
