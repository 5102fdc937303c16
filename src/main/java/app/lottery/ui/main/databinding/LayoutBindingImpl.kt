/*
 * Binds a layout with one mapped button. mapBindings fills two slots, slot 1 becomes
 * confirmButton, and init clears slot 0's tag and stores this binding under R.id.o9l. There are no
 * data expressions, so the rebind methods are empty.
 */
package app.lottery.ui.main.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout nz5: the turntable's spin button. */
class LayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val confirmButton: Button = bindings[1] as Button

    /**
     * Requests two slots: slot 0 plus confirm_button at slot 1, as listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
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
            put(R.id.confirm_button, 1)
        }
    }
}
