/*
 * Holds the two ad views of an inflated image-ad layout. inflate builds the view, optionally adds
 * it to the parent and wraps it; the constructor lets mapBindings fill three slots from the tree
 * using the id table, then tags the root with the binding. With no variables, the update methods
 * are empty.
 */
package app.ad.ui.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_image: the large-image native ad. */
class ImageBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val mediaContainer: FrameLayout = bindings[1] as FrameLayout

    val mainImage: ImageView = bindings[2] as ImageView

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
        /**
         * Each id maps to its slot index; slot 0 is the root, so the ids start at 1.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ad_media_container, 1)
            put(R.id.ad_main_image, 2)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ImageBinding {
            // A null root with attachToRoot true returns an unattached view.
            val view = inflater.inflate(R.layout.ad_image, root, false)
            if (attachToRoot) root?.addView(view)
            return ImageBinding(null, view)
        }
    }
}
