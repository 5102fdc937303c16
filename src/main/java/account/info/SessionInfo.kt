/*
 * Holds one session's data as read from JSON, with each property bound to its wire key through
 * Gson's SerializedName, imported here as JsonKey. Equality and hashing compare all seven
 * properties by value, so separately parsed sessions with the same fields match in sets and maps.
 * StringDecoder is imported under three names that all refer to one class.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as BuilderTail
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder

class SessionInfo {
    @JsonKey("gid")
    private val groupId = 0

    @JsonKey("pid")
    val parentId = ""

    @JsonKey("sessionIcon")
    val sessionIcon: String? = null

    @JsonKey("sessionId")
    val sessionId: String? = null

    @JsonKey("sessionName")
    val sessionName: String? = null

    @JsonKey("minMsgTime")
    private val minMsgTime = 10

    @JsonKey("maxMsgTime")
    private val maxMsgTime = 5

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        return groupId == other.groupId &&
            parentId == other.parentId &&
            sessionIcon == other.sessionIcon &&
            sessionId == other.sessionId &&
            sessionName == other.sessionName &&
            minMsgTime == other.minMsgTime &&
            maxMsgTime == other.maxMsgTime
    }

    override fun hashCode(): Int {
        // Seeded with groupId and folded with 31 per property, with null strings adding 0. With
        // all defaults, every term before the last two is 0, then 31*0+10 = 10 and 31*10+5 = 315.
        var result = groupId
        result = 31 * result + parentId.hashCode()
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 85)).append(groupId)
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(parentId)
            .append(StringCodec.decode(byteArrayOf(), 46)).append(sessionIcon)
            .append(StringDecoder.decode(byteArrayOf(), 87)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 42)).append(sessionName)
            .append(StringDecoder.decode(byteArrayOf(), 129)).append(minMsgTime)
            .append(StringCodec.decode(byteArrayOf(), 231)).append(maxMsgTime)
        // The labelled text is finished by closeWithChar, which takes the builder and returns the
        // final string.
        return BuilderTail.closeWithChar(byteArrayOf(-111), 184, builder)
    }
}
