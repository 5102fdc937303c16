/*
 * Models a lighter chat row without type, extra or content fields, for a multi-type list whose
 * view type is a fixed layout. Unlike MessageItem it registers no listener, so nothing reacts when
 * readState changes.
 */
package app.chat.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem
import support.text.StringDecoder

class SimpleMessageItem(
    var sender: String = "",
    var body: String = "",
    var timestamp: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var position: Int = 0,
    var layoutRes: Int = R.drawable.fjv
) : ListItem {

    init {
        // 创建后未保存的观察字段
        ObservableField("")
    }

    /**
     * Returns layoutResId, not the constructor's layoutRes. The getter may sit above the field
     * because it reads the field only when called, after construction.
     */
    override val itemType: Int get() = layoutResId
    val layoutResId: Int = R.layout.v_y

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleMessageItem) return false

        // layoutRes takes part in equality but layoutResId does not, as it is the same for every
        // instance.
        return sender == other.sender &&
                body == other.body &&
                timestamp == other.timestamp &&
                readState == other.readState &&
                position == other.position &&
                layoutRes == other.layoutRes
    }

    /**
     * Covers the same six fields as equals in the same order, folding each in as 31 * result +
     * field.
     */
    override fun hashCode(): Int {
        var result = sender.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + readState.hashCode()
        result = 31 * result + position
        result = 31 * result + layoutRes
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 241))
            .append(sender)
            .append(StringDecoder.decode(byteArrayOf(), 174))
            .append(body)
            .append(Base64Codec.decode(byteArrayOf(), 114)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 129)).append(readState)
            .append(StringDecoder.decode(byteArrayOf(), 246))
            .append(position)
            .append(StringDecoder.decode(byteArrayOf(), 70))
            .append(layoutRes)
        // Finishes through appendAndFinish, not the appendAndBuild used by the other items.
        return TextLogHelper.appendAndFinish(byteArrayOf(), 67, builder)
    }


}
