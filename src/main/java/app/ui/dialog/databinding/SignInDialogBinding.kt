/*
 * Typed binding for the sign-in dialog layout: a close icon, a RecyclerView list, sign and more
 * text views, and a FrameLayout. inflate creates the view unattached. The public constructor
 * collects six tagged views with mapBindings, and the private one casts slots 1 to 5 into fields.
 */
package app.ui.dialog.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R

class SignInDialogBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val ivClose: ImageView = bindings[1] as ImageView
    val rvList: RecyclerView = bindings[2] as RecyclerView
    val tvSign: TextView = bindings[3] as TextView
    val tvMore: TextView = bindings[4] as TextView
    val lRoot: FrameLayout = bindings[5] as FrameLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null)
    )

    init {
        (bindings[0] as View).tag = null
        // After slot 0's mapping tag is cleared, this binding is stored as the root view's tag
        // under R.id.o9l. Code holding only the view can then read the binding back from that tag.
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
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): SignInDialogBinding {
            val view = inflater.inflate(R.layout.sign_in_dialog, root, false)
            if (attachToRoot) root?.addView(view)
            return SignInDialogBinding(null, view)
        }
    }
}
