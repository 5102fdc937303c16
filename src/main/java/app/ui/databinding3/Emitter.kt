/*
 * Binds a popup layout's icon, title, body text and confirm button by id, and exposes the root
 * ConstraintLayout as clRoot. All casts run as property initializers before init. init then clears
 * clRoot's tag and stores the binding on the root. inflate attaches only when asked and passes no
 * component.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout popup_fingerprint: a popup scene's icon, title, text and button. */
class Emitter private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Slot 0 is the root, and it must be a ConstraintLayout or construction throws.
     */
    val clRoot: ConstraintLayout = bindings[0] as ConstraintLayout
    val ivIcon: ImageView = bindings[1] as ImageView
    val tvTitle: TextView = bindings[2] as TextView
    val tvContent: TextView = bindings[3] as TextView
    /**
     * Typed as a TextView, so any TextView subclass with this id fits.
     */
    val btnConfirm: TextView = bindings[4] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        clRoot.tag = null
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
         * FingerGuideBinding uses the same iv_icon, tv_title and btn_confirm ids with its own slot
         * numbers: btn_confirm is slot 4 here and slot 5 there.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_icon, 1)
            put(R.id.tv_title, 2)
            put(R.id.tv_content, 3)
            put(R.id.btn_confirm, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): Emitter {
            val view = inflater.inflate(R.layout.popup_fingerprint, root, false)
            if (attachToRoot) root?.addView(view)
            return Emitter(null, view)
        }
    }
}
