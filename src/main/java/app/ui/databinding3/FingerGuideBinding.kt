/*
 * Binds a guide card's root ConstraintLayout, icon, title, description, and skip and confirm
 * buttons by id. Slot 0 holds the root, exposed as rootLayout, and slots 1 to 5 hold the other
 * views, all cast as properties before init runs. inflate attaches to the parent only when asked
 * and passes no component. The binding holds no state.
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

/** Binding of layout popup_finger_guide: a scene's guide card with icon, title, text, a skip and a confirm button. */
class FingerGuideBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val iconView: ImageView = bindings[1] as ImageView
    val titleView: TextView = bindings[2] as TextView
    val descView: TextView = bindings[3] as TextView
    val skipButton: TextView = bindings[4] as TextView
    val confirmButton: TextView = bindings[5] as TextView

    /**
     * Six slots: one for the root plus the five ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        // Clears the root's tag after mapping. The next line then stores this binding on the root
        // under R.id.o9l.
        rootLayout.tag = null
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
    }

    /**
     * Always false, so a rebind is never reported as due.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_icon, 1)
            put(R.id.tv_title, 2)
            put(R.id.tv_desc, 3)
            put(R.id.btn_skip, 4)
            put(R.id.btn_confirm, 5)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FingerGuideBinding {
            val view = inflater.inflate(R.layout.popup_finger_guide, root, false)
            if (attachToRoot) root?.addView(view)
            return FingerGuideBinding(null, view)
        }
    }
}
