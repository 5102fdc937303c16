/*
 * Exposes three TextViews of layout welcome_confirm, found by view id through sViewsWithIds. The
 * secondary constructor maps the root into a four-slot array, and the properties read slots 1 to
 * 3. init then clears the root's tag and stores this binding on it. No variables are bound, so the
 * binding overrides are empty.
 */
package app.ui.welcome.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout welcome_confirm: the consent message and its two buttons. */
class WelcomeConfirmBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val tvMessage: TextView = bindings[1] as TextView

    val btnConfirm: TextView = bindings[2] as TextView

    val btnCancel: TextView = bindings[3] as TextView

    /**
     * The slot numbers in sViewsWithIds must match the indexes the properties read; slot 0 is the
     * one init casts to View.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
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
            put(R.id.tv_message, 1)
            put(R.id.btn_confirm, 2)
            put(R.id.btn_cancel, 3)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): WelcomeConfirmBinding {
            // Inflating unattached and adding afterwards keeps view as the layout itself rather
            // than the parent; with a null root, nothing is added.
            val view = inflater.inflate(R.layout.welcome_confirm, root, false)
            if (attachToRoot) root?.addView(view)
            return WelcomeConfirmBinding(null, view)
        }
    }
}
