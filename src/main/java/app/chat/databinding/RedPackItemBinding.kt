/*
 * Binds a red-pack message row to a MessageItem. mapBindings fills slots 1 to 5 from the
 * companion's id table. bindItem stores the item, marks the binding dirty and requests a rebind,
 * and executeBindings then copies the icon, body and timestamp into the views. The item's selected
 * flag picks the background of both the bubble and the state view.
 */
package app.chat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.chat.viewmodel.MessageItem
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout lwg: a red-pack message row. */
class RedPackItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val avatar: ImageView = bindings[1] as ImageView

    val body: TextView = bindings[2] as TextView

    val bubble: LinearLayout = bindings[3] as LinearLayout

    val state: View = bindings[4] as View

    val message: TextView = bindings[5] as TextView

    private var item: MessageItem? = null

    /**
     * Starts true, so a first pass is pending even before any item is set.
     */
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        root.setTag(R.id.o9l, this)
    }

    fun bindItem(item: MessageItem) {
        this.item = item
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        // Without an item, the pass only clears dirty and leaves the views unchanged.
        val item = item ?: return
        val selected = item.selected.get()
        avatar.setImageResource(item.iconRes)
        body.text = item.body
        // Example: selected false gives the bubble unreadIconRes and the state view
        // sendingIconRes; selected true gives readIconRes and failedIconRes.
        bubble.setBackgroundResource(if (!selected) item.unreadIconRes else item.readIconRes)
        message.text = item.timestamp
        state.setBackgroundResource(if (!selected) item.sendingIconRes else item.failedIconRes)
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ymk, 1)
            put(R.id.rza, 2)
            put(R.id.wo6, 3)
            put(R.id.bqb, 4)
            put(R.id.tv_red_packet_msg, 5)
        }
    }
}
