/*
 * Holds one report record mapped by Gson from the atCtr, atTime and reportCtr keys, with value
 * equality and hashing over all three fields.
 */
package app.auth.session

import support.text.StringDecoder as BuilderSupport
import support.text.StringDecoder as StringCipher
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class ReportEntry(
    @field:SerializedName("atCtr")
    private val atCounter: String = StringCipher.decode(byteArrayOf(), 219),
    @field:SerializedName("atTime")
    val atTime: Long = 0L,
    @field:SerializedName("reportCtr")
    private val reportCounter: String = StringCipher.decode(byteArrayOf(), 182)
) {
    /**
     * Kotlin == compares string content, so any equal decoded text matches, not just the same
     * instance.
     */
    fun hasAtCounter(): Boolean = atCounter == StringDecoder.decode(byteArrayOf(), 82)

    fun hasReportCounter(): Boolean = reportCounter == StringCipher.decode(byteArrayOf(), 42)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 27)).append(atCounter)
            .append(StringCipher.decode(byteArrayOf(), 197)).append(atTime)
            .append(StringDecoder.decode(byteArrayOf(), 137)).append(reportCounter)
        // The builder's text is handed to finishWith, and that call's return value is the result.
        return BuilderSupport.finishWith(byteArrayOf(), 237, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only ReportEntry itself.
        if (other !is ReportEntry) return false
        return atCounter == other.atCounter &&
            atTime == other.atTime &&
            reportCounter == other.reportCounter
    }

    override fun hashCode(): Int {
        // 反序列化时字段可能为 null
        var result = atCounter?.hashCode() ?: 0
        // Combines with multiplier 31, e.g. counter hashes 1 and 3 with atTime 2 give
        // (1*31+2)*31+3 = 1026.
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        return result
    }
}
