/*
 * Holds the four views of layout run_mine_weixin_dialog, found by view id. The secondary
 * constructor maps the root through sViewsWithIds into a five-slot array. The properties read
 * slots 1 to 4, then init clears the root's tag and stores this binding on it. No variables are
 * bound, so the binding overrides do nothing.
 */
package app.ui.modules.mine.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout run_mine_weixin_dialog: the WeChat login dialog. */
class MineWeixinBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val closeBtn: ImageView = bindings[1] as ImageView

    val wxLoginBtn: TextView = bindings[2] as TextView

    val agreeCheck: ImageView = bindings[3] as ImageView

    val wxProtocolTv: TextView = bindings[4] as TextView

    /**
     * The slot numbers in sViewsWithIds must match the indexes the properties read; slot 0 is the
     * one init casts to View.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        // Stores this binding under R.id.o9l, so it can be read back from the root view.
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
            put(R.id.close_btn, 1)
            put(R.id.wx_login_btn, 2)
            put(R.id.agree_check, 3)
            put(R.id.wx_protocol_tv, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): MineWeixinBinding {
            // The layout is inflated unattached and added afterwards, so view is the layout itself
            // and not the parent; with a null root, nothing is added.
            val view = inflater.inflate(R.layout.run_mine_weixin_dialog, root, false)
            if (attachToRoot) root?.addView(view)
            return MineWeixinBinding(null, view)
        }
    }
}
