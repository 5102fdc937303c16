/*
 * Holds the seven views of an inflated lottie native ad: animation, media box, image, headline,
 * body, icon and a click area. inflate makes the view, may add it to a parent and wraps it; the
 * constructor fills eight slots via mapBindings and the id table, then stores the binding on the
 * root under R.id.o9l. Update methods are empty, as no variables are bound.
 */
package app.ad.ui.databinding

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
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout vbz: the native ad with a lottie animation. */
class VbzBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val lottieView: LottieAnimationView = bindings[1] as LottieAnimationView

    val mediaContainer: FrameLayout = bindings[2] as FrameLayout

    val mainImage: ImageView = bindings[3] as ImageView

    val headline: TextView = bindings[4] as TextView

    val body: TextView = bindings[5] as TextView

    val icon: ImageView = bindings[6] as ImageView

    val clickable: View = bindings[7] as View

    /**
     * Eight slots: the root plus the indices 1 to 7 in the table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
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
            put(R.id.ad_lottie, 1)
            put(R.id.ad_media_container, 2)
            put(R.id.ad_main_image, 3)
            put(R.id.ad_headline, 4)
            put(R.id.ad_body, 5)
            put(R.id.ad_icon, 6)
            // The click area is kept as a plain View, so any view type there passes the cast.
            put(R.id.ad_click_area, 7)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): VbzBinding {
            // Inflated unattached; it is added only when attachToRoot is true and root is not
            // null.
            val view = inflater.inflate(R.layout.vbz, root, false)
            if (attachToRoot) root?.addView(view)
            return VbzBinding(null, view)
        }
    }
}
