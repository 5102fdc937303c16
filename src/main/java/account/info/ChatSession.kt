/*
 * Holds a chat session and its queue of ChatMessage items, keyed for JSON. The fields have no
 * constructor parameters or setters, so values other than the initializers can only be written
 * reflectively, for example by Gson. Equality and hashing treat each nullable field null-safely.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import app.text.codec.Base64Codec
import support.text.StringDecoder as TextLogHelper
import support.text.StringDecoder

/**
 * 聊天会话
 */
class ChatSession {

    @JsonKey("maxMsgTime")
    val maxMsgTime: Int = 3

    /**
     * Its default of 1 differs from ChatMessage's minMsgTime default of 2.
     */
    @JsonKey("minMsgTime")
    val minMsgTime: Int = 1

    /**
     * Stays null when the JSON has no queue. Comparing two sessions compares the lists element by
     * element with ChatMessage.equals, so order matters.
     */
    @JsonKey("queue")
    val queue: List<ChatMessage>? = null

    /**
     * Private with no accessor, so outside code sees this value only through equals, hashCode and
     * toString.
     */
    @JsonKey("sessionIcon")
    private var sessionIcon: String? = null

    @JsonKey("sessionId")
    private var sessionId: String? = null

    @JsonKey("sessionName")
    private var sessionName: String? = null

    /**
     * The cheap Int comparisons run before the list comparison, which may walk every message.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatSession) return false

        if (maxMsgTime != other.maxMsgTime) return false
        if (minMsgTime != other.minMsgTime) return false
        if (queue != other.queue) return false
        if (sessionIcon != other.sessionIcon) return false
        if (sessionId != other.sessionId) return false
        if (sessionName != other.sessionName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxMsgTime
        result = 31 * result + minMsgTime
        // Null contributes 0, so a null queue and an empty list hash differently, and they also
        // compare unequal.
        result = 31 * result + (queue?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 123)).append(this.maxMsgTime)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 23)).append(this.minMsgTime)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 252)).append(this.queue)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)).append(this.sessionIcon)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 68)).append(this.sessionId)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 83)).append(this.sessionName)
        // The returned text comes from this helper applied to the builder.
        return TextLogHelper.appendDecodedResult(byteArrayOf(), 249, builder)


    }
}
