/*
 * Holds one chat message with its JSON key names, and every constructor parameter has a default,
 * so any field can be left out. msgTime defaults to the clock reading at construction, not at send
 * time. Equality and hashing cover all eleven properties, including the mutable isRead,
 * notifyState, minMsgTime and maxMsgTime. Changing one of those while an instance sits in a hash
 * set or map key changes its hash code.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import app.text.codec.Base64Codec
import support.text.StringDecoder as TextLogHelper
import com.mc.cpyr.rgp.model.data.MsgReadState
import support.text.StringDecoder

/**
 * 聊天消息数据模型
 */
class ChatMessage(
    @JsonKey("mid") val msgId: Int = 0,
    @JsonKey("head") val head: String = "",
    @JsonKey("message") val message: String = "",
    @JsonKey("name") val name: String = "",
    @JsonKey("type") val type: String = "",
    @JsonKey("sessionId") val sessionId: String = "",
    @JsonKey("isRead") @get:JvmName("getIsRead") var isRead: Int = MsgReadState.DEFAULT.state,
    @JsonKey("msgTime") val msgTime: Long = System.currentTimeMillis(),
    @JsonKey("notifyState") var notifyState: Int = 0,
    @JsonKey("minMsgTime") var minMsgTime: Int = 2,
    @JsonKey("maxMsgTime") var maxMsgTime: Int = 3
) {
    /**
     * Messages with the same msgId but different read or notify state are unequal, because every
     * property takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false
        return msgId == other.msgId && head == other.head && message == other.message &&
            name == other.name && type == other.type && sessionId == other.sessionId &&
            isRead == other.isRead && msgTime == other.msgTime && notifyState == other.notifyState &&
            minMsgTime == other.minMsgTime && maxMsgTime == other.maxMsgTime
    }

    /**
     * Folds the same properties as equals with the usual multiply-by-31 step, so equal messages
     * hash equally. Int fields are added directly, while msgTime goes through Long.hashCode, which
     * mixes its high and low 32 bits. Arithmetic overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = msgId
        result = 31 * result + head.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + isRead
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + notifyState
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    override fun toString(): String {
        // Each property value is appended right after a label produced by a decoder call with
        // constant arguments, in declaration order.
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(), 17)).append(msgId)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 206)).append(head)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 132)).append(message)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 2)).append(name)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 13)).append(type)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 228)).append(sessionId)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 179)).append(isRead)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 126)).append(msgTime)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 140)).append(notifyState)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 34)).append(minMsgTime)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 84)).append(maxMsgTime)
        // The result is whatever this helper returns for the finished builder, not
        // builder.toString() itself.
        return TextLogHelper.appendBytesOnly(byteArrayOf(-51), 228, builder)
    }
}
