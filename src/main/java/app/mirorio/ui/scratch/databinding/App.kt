/*
 * Binds the scratch card layout. mapBindings collects the views by id, the property initializers
 * cast them, and the init block then tags the root with this binding. Content groups the four
 * views of the card area.
 */
package app.mirorio.ui.scratch.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout hxr: the scratch card page. */
class App private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val ticketNumbers: TextView = bindings[1] as TextView
    val content = Content(
        bindings[2] as FrameLayout,
        bindings[3] as LottieAnimationView,
        bindings[4] as ImageView,
        bindings[5] as Button
    )

    class Content(val layout: ViewGroup, val lottieView: LottieAnimationView, val imageView: ImageView, val closeButton: Button)

    /**
     * Size 6 is one past slot 5, the largest index in the table below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    /**
     * Runs after ticketNumbers and content are set, since Kotlin runs initializers and init blocks
     * in declaration order.
     */
    init {
        (bindings[0] as View).tag = null
        // Lets code holding only the root view find this binding under key R.id.o9l.
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
    }

    /**
     * With no binding expressions, nothing ever waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ticket_numbers, 1)
            put(R.id.content, 2)
            put(R.id.scratch_lottie, 3)
            put(R.id.scratch_cover, 4)
            put(R.id.scratch_button, 5)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): App {
            val view = inflater.inflate(R.layout.hxr, root, false)
            // A null root skips attachment even when attachToRoot is true.
            if (attachToRoot) root?.addView(view)
            return App(null, view)
        }
    }
}
