/*
 * Creates view holders for `MessageItem` rows and passes its threshold argument through unchanged
 * to the base factory.
 */
package app.chat.home

import android.view.View
import app.chat.viewmodel.MessageItem
import app.ui.factory.BaseHolderFactory as BaseViewHolderFactory
import app.ui.holder2.BaseViewHolder2

class RedPackViewHolderFactory(vThresholdIn: Int) : BaseViewHolderFactory<MessageItem>(vThresholdIn) {

    override fun onCreateHolder(view: View): BaseViewHolder2<MessageItem> {
        return BoundItemViewHolder(view)
    }
}
