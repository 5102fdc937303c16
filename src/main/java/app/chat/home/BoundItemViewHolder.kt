/*
 * Puts a MessageItem into a red-pack row: the holder hands the item to its RedPackItemBinding,
 * then runs the pending bindings at once so the row shows the new data straight away.
 */
package app.chat.home

import android.view.View
import app.chat.databinding.RedPackItemBinding
import app.chat.viewmodel.MessageItem
import app.ui.holder2.BindingViewHolder

class BoundItemViewHolder(itemView: View) : BindingViewHolder<MessageItem, RedPackItemBinding>(itemView) {
    override fun bindingData(data: MessageItem) {
        val messageItem = data as MessageItem
        (this.mBinding as RedPackItemBinding).bindItem(messageItem)
        (this.mBinding as RedPackItemBinding).executePendingBindings()
    }
}
