/*
 * Models one chat row for a multi-type list whose view type is a fixed layout resource. Its
 * selected flag mirrors whether readState equals MsgReadState.CLICK.state. The second init block
 * sets that flag once, then registers a ReadStateListener on readState that recomputes it on each
 * change. Equality and hashing cover the constructor fields only.
 */
package app.chat.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem
import support.text.StringDecoder

class MessageItem(
    var sender: String = "",
    var body: String = StringDecoder.decode(byteArrayOf(), 225),
    var timestamp: String = "",
    var extra: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var content: ObservableField<String> = ObservableField<String>(Base64Codec.decode(byteArrayOf(), 39)),
    var position: Int = 0,
    var typeName: String = MsgType.DEFAULT.type,
    var iconRes: Int = R.drawable.fjv
) : ListItem {

    init {
        // 创建后未保存的观察字段
        ObservableField("")
    }

    var subtitle: ObservableField<String> = ObservableField("")
    var unreadIconRes: Int = R.drawable.wca
    var readIconRes: Int = R.drawable.v7_
    var sendingIconRes: Int = R.drawable.csi
    var failedIconRes: Int = R.drawable.cr1
    /**
     * Derived from readState; a direct set lasts only until readState next changes.
     */
    var selected: ObservableBoolean = ObservableBoolean(false)

    /**
     * Same value for every instance, so all MessageItems report one itemType.
     */
    val layoutRes: Int = R.layout.lwg

    /**
     * Init blocks and property initializers run in declaration order, so selected already exists
     * here; moving this block above it would dereference null.
     */
    init {
        selected.set(readState.get() == MsgReadState.CLICK.state)

        // The listener keeps a reference to this item for as long as readState holds the callback.
        // A readState passed in and shared with another item updates both.
        readState.addOnPropertyChangedCallback(ReadStateListener(this))
    }

    val type: String
        get() = typeName

    override val itemType: Int get() = layoutRes

    /**
     * Compares constructor properties only; subtitle, selected and the four other icon fields are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageItem) return false

        return sender == other.sender &&
                body == other.body &&
                timestamp == other.timestamp &&
                extra == other.extra &&
                readState == other.readState &&
                content == other.content &&
                position == other.position &&
                typeName == other.typeName &&
                iconRes == other.iconRes
    }

    /**
     * Mixes the same nine fields as equals, in the same order, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = sender.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + readState.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + position
        result = 31 * result + typeName.hashCode()
        result = 31 * result + iconRes
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 156)).append(sender)
            .append(Base64Codec.decode(byteArrayOf(), 58)).append(body)
            .append(Base64Codec.decode(byteArrayOf(), 52)).append(timestamp)
            .append(Base64Codec.decode(byteArrayOf(), 42)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 145)).append(readState)
            .append(StringDecoder.decode(byteArrayOf(), 82)).append(content)
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(position)
            .append(Base64Codec.decode(byteArrayOf(), 107)).append(typeName)
            .append(StringDecoder.decode(byteArrayOf(), 170)).append(iconRes)
        // TextLogHelper turns the builder, holding the nine fields in constructor order, into the
        // result.
        return TextLogHelper.appendAndBuild(byteArrayOf(103), 78, builder)
    }
}
