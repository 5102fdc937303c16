/*
 * Binds chat list rows for a multi-type adapter, using each row's layout resource ID as its view
 * type, so `convert` can tell the two row kinds apart by their layouts. Rows of type `v_y` must
 * hold `SimpleMessageItem` and rows of type `lwg` must hold `MessageItem`, because each branch
 * casts to that class. Both branches load the sender's image with 3dp rounded corners, then fill
 * in the body and timestamp text.
 */
package app.chat.home

import android.view.View
import android.widget.ImageView
import app.chat.viewmodel.MessageItem
import app.chat.viewmodel.SimpleMessageItem
import app.view.BaseMultiItemAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity as ViewItem
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.weather.view.loadImage
import app.files.filter.AppComponentHolder
import app.util.display.dpToPx

class ChatMessageAdapter :
    BaseMultiItemAdapter<ViewItem>() {
    init {
        // Each call registers the layout as both the type key and the layout to inflate, so an
        // item's `itemType` has to equal one of these two layout IDs.
        addItemType(R.layout.v_y, R.layout.v_y)
        addItemType(R.layout.lwg, R.layout.lwg)
    }

    override fun convert(holder: BaseViewHolder, item: ViewItem) {
        when (item.itemType) {
            R.layout.v_y -> {
                val messageItem = item as SimpleMessageItem
                // `layoutRes` is passed as `iconRes` here, while the other branch passes
                // `iconRes`.
                holder.getView<ImageView>(R.id.ymk).loadImage(
                    messageItem.sender,
                    radius = holder.itemView.context.dpToPx(3),
                    iconRes = messageItem.layoutRes
                )

                holder.setText(R.id.rza, messageItem.body)
                holder.setText(R.id.tv_chat_message, messageItem.timestamp)
            }

            R.layout.lwg -> {
                val messageItem = item as MessageItem
                holder.getView<ImageView>(R.id.ymk).loadImage(
                    messageItem.sender,
                    radius = holder.itemView.context.dpToPx(3),
                    iconRes = messageItem.iconRes

                )

                holder.setText(R.id.rza, messageItem.body)
                // Background depends on the item's selected state
                holder.getView<View>(R.id.wo6)
                    .setBackgroundResource(
                        if (!messageItem.selected.get()) messageItem.unreadIconRes else messageItem.readIconRes
                    )

                // When `selected` is false, `bqb` shows `sendingIconRes`; when it is true, it
                // shows `failedIconRes`.
                holder.setText(R.id.tv_red_packet_msg, messageItem.timestamp)
                holder.getView<View>(R.id.bqb)
                    .setBackgroundResource(
                        if (!messageItem.selected.get()) messageItem.sendingIconRes else messageItem.failedIconRes
                    )
            }

        }
    }
}
