/*
 * Binds the turntable layout. mapBindings fills six slots from the view tree, the properties cast
 * slots 1 to 5, and slot 4 is wrapped in its own LayoutBindingImpl. With no data expressions, the
 * rebind methods do nothing and never report pending work. inflate builds the view detached and
 * adds it itself, so the binding wraps the inflated view.
 */
package app.lottery.turntable.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.lottery.ui.main.databinding.LayoutBindingImpl
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView

/** Binding of layout b2m: the turntable page. */
class MoneyDialogBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val tipText: TextView = bindings[1] as TextView
    val turntableView: FrameLayout = bindings[2] as FrameLayout
    val residueView: ResidueDegreeView = bindings[3] as ResidueDegreeView
    /**
     * Maps the included subtree again through LayoutBindingImpl, which exposes its confirmButton.
     */
    val content: LayoutBindingImpl = LayoutBindingImpl(bindingComponent, bindings[4] as View)
    val rewardList: RecyclerView = bindings[5] as RecyclerView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    /**
     * Runs after the property initializers above, since Kotlin follows declaration order. It
     * clears slot 0's tag and stores this binding on the root under R.id.o9l.
     */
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
            put(R.id.lottery_tip, 1)
            put(R.id.turntable_view, 2)
            put(R.id.residue_view, 3)
            put(R.id.content, 4)
            put(R.id.reward_list, 5)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): MoneyDialogBinding {
            // With attachToRoot false, inflate returns the new view rather than the parent, while
            // root still supplies the layout params. A null root with attachToRoot true adds
            // nothing.
            val view = inflater.inflate(R.layout.b2m, root, false)
            if (attachToRoot) root?.addView(view)
            return MoneyDialogBinding(null, view)
        }
    }
}
