/*
 * Typed binding for the reward-gold dialog layout. Slot 0 is kept as rootLayout, so all nine
 * tagged views, indexes 0 to 8, become fields. inflate creates the view, and the public
 * constructor collects the nine views with mapBindings. init then clears slot 0's tag and tags the
 * root with the binding.
 */
package app.ui.drawable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/** Binding of layout dialog_reward_gold: the reward dialog: gold amount, multiplier, countdown, confirm button and its ad. */
class AdFragmentView private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val rootLayout: FrameLayout = bindings[0] as FrameLayout
    val goldView: MySelfGoldView = bindings[1] as MySelfGoldView
    val closeView: ImageView = bindings[2] as ImageView
    val multipleText: TextView = bindings[3] as TextView
    val amountText: TextView = bindings[4] as TextView
    val confirmButton: AppCompatButton = bindings[5] as AppCompatButton
    val adContainer: FrameLayout = bindings[6] as FrameLayout
    val timerText: TextView = bindings[7] as TextView
    val doneView: ImageView = bindings[8] as ImageView

    /**
     * mapBindings returns an array of exactly 9 slots. If the layout lacks one of those tags, that
     * slot stays null, and the non-null cast in the field initializer throws.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null)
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

    /**
     * Returns false because the binding passes a field count of 0 to ViewDataBinding and so
     * observes no fields; no change can call for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): AdFragmentView {
            val view = inflater.inflate(R.layout.dialog_reward_gold, root, false)
            if (attachToRoot) root?.addView(view)
            return AdFragmentView(null, view)
        }
    }
}
