/*
 * Typed binding for a native ad layout with headline, body, media container, main image and
 * call-to-action views. The public constructor collects six tagged views with mapBindings, and the
 * private one casts slots 1 to 5 into non-null fields. init then clears slot 0's tag and stores
 * the binding on the root under R.id.o9l.
 */
package app.ui.drawable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_native_dialog: the native ad shown in the ad dialog. */
class DialogBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val headline: TextView = bindings[1] as TextView
    val body: TextView = bindings[2] as TextView
    val mediaContainer: FrameLayout = bindings[3] as FrameLayout
    val mainImage: ImageView = bindings[4] as ImageView
    val cta: TextView = bindings[5] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null)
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
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): DialogBinding {
            // Inflating with attachToRoot false keeps the layout root as the returned view. The
            // optional addView follows, and it does nothing when root is null.
            val view = inflater.inflate(R.layout.ad_native_dialog, root, false)
            if (attachToRoot) root?.addView(view)
            return DialogBinding(null, view)
        }
    }
}
