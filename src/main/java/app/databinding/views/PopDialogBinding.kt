/*
 * Holds typed references to the views of an inflated popup layout, taken from the 8-slot array
 * that mapBindings fills. The companion inflate builds the view, optionally adds it to the parent,
 * and wraps it. The secondary constructor runs mapBindings, the primary one casts slots 1 to 7
 * into fields, and init clears the tag of the view in slot 0 and stores the binding on the root
 * under R.id.o9l. No variables are bound, so the update hooks do nothing and report nothing
 * pending.
 */
package app.databinding.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

/** Binding of layout dialog_pop_reward: the gold popup: amount, its double, hint, reward button, countdown close and its ad. */
class PopDialogBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Each field is a cast of its slot at construction. A view of another type in a slot throws
     * ClassCastException here.
     */
    val closeButton: CountDownCloseView = bindings[1] as CountDownCloseView
    val titleView: TextView = bindings[2] as TextView
    val valueView: TextView = bindings[3] as TextView
    val hintView: TextView = bindings[4] as TextView
    val rewardButton: AppCompatButton = bindings[5] as AppCompatButton
    /**
     * This slot is kept as a plain View, so any view type passes the cast.
     */
    val maskView: View = bindings[6] as View
    val adContainer: FrameLayout = bindings[7] as FrameLayout

    /**
     * mapBindings walks root's view tree and returns an array of 8 slots, indexes 0 to 7, for the
     * primary constructor to read.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null)
    )

    init {
        (bindings[0] as View).tag = null
        // With the binding kept on the root under this key, code that holds only the view can get
        // the binding back.
        root.setTag(R.id.o9l, this)
    }

    /**
     * The layout has no bound variables, so there is nothing to push into the views.
     */
    override fun executeBindings() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    /**
     * Returning false means no field change ever asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): PopDialogBinding {
            // Inflating against root without attaching gives the view root's layout params. When
            // attachToRoot is true it is added next, and nothing is added when root is null.
            val view = inflater.inflate(R.layout.dialog_pop_reward, root, false)
            if (attachToRoot) root?.addView(view)
            return PopDialogBinding(null, view)
        }
    }
}
