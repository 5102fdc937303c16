/*
 * Holds string settings that Gson fills by matching each field's SerializedName key; JsonKey and
 * ConfigKey are two import aliases for the same annotation. The fields are vals that default to
 * null, so their values come only from deserialisation. The boolean checks compare one field with
 * a constant that Base64Codec or StringDecoder produces on every call. equals and hashCode cover
 * all fifteen fields, while toString prints ten of them.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName as JsonKey
import com.google.gson.annotations.SerializedName as ConfigKey
import app.text.codec.Base64Codec
import support.text.StringDecoder

class AppConfig {
    @JsonKey("tool")
    val tool: String? = null

    @JsonKey("r_report")
    private val rReport: String? = null

    @JsonKey("r_enable2")
    private val rEnable2: String? = null

    @ConfigKey("n1")
    val n1Value: String? = null

    @JsonKey("r_enable")
    private val rEnable: String? = null

    @ConfigKey("o1")
    private val o1Value: String? = null

    @JsonKey("phone")
    private val phone: String? = null

    @JsonKey("lottery")
    private val lottery: String? = null

    @JsonKey("ggl")
    private val ggl: String? = null

    @JsonKey("yx")
    val yx: String? = null

    @JsonKey("ccy")
    private val ccy: String? = null

    @JsonKey("wd")
    private val wd: String? = null

    @ConfigKey("p1")
    private val p1Value: String? = null

    @JsonKey("csy")
    private val csy: String? = null

    @JsonKey("c_enable")
    private val cEnable: String? = null

    fun hasReport(): Boolean {
        // An empty rReport is turned into null before the comparison, so an empty string and a
        // missing value give the same result.
        return (if (!rReport.isNullOrEmpty()) rReport else null) == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226)
    }

    fun isEnable2Off(): Boolean {
        // Unlike hasReport, an empty string is not treated as null here: only a missing value or
        // an exact match with the decoded constant counts as off.
        return rEnable2 == null || rEnable2 == StringDecoder.TextDecoder(byteArrayOf(), 20)
    }

    fun isEnableOff(): Boolean {
        // A null field counts as off without any decoding, and any other value must equal the
        // decoded constant exactly.
        return rEnable == null || rEnable == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 92)
    }

    fun hasLottery(): Boolean {
        // This is plain equality against a constant decoded again on each call, with no null or
        // empty handling of its own.
        return lottery == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37)
    }

    fun hasPageOne(): Boolean {
        return p1Value == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 16)
    }

    fun hasGgl(): Boolean {
        return ggl == StringDecoder.TextDecoder(byteArrayOf(), 31)
    }

    fun hasCcy(): Boolean {
        return ccy == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 68)
    }

    override fun toString(): String {
        // This leaves out rReport, rEnable2, rEnable, wd and cEnable. Kotlin's string plus turns a
        // null field into the text "null" rather than an empty string.
        return StringDecoder.TextDecoder(byteArrayOf(), 183) + tool + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 232) +
            n1Value + StringDecoder.TextDecoder(byteArrayOf(), 64) + o1Value + StringDecoder.TextDecoder(byteArrayOf(), 229) +
            phone + StringDecoder.TextDecoder(byteArrayOf(), 42) + lottery + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 202) +
            ggl + StringDecoder.TextDecoder(byteArrayOf(), 128) + ccy + StringDecoder.TextDecoder(byteArrayOf(), 128) +
            yx + StringDecoder.TextDecoder(byteArrayOf(), 85) + p1Value + StringDecoder.TextDecoder(byteArrayOf(), 150) +
            csy
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early, and the type check rejects null as well as any other
        // class.
        if (this === other) return true
        if (other !is AppConfig) return false
        return tool == other.tool &&
            n1Value == other.n1Value &&
            o1Value == other.o1Value &&
            phone == other.phone &&
            ggl == other.ggl &&
            ccy == other.ccy &&
            wd == other.wd &&
            lottery == other.lottery &&
            yx == other.yx &&
            p1Value == other.p1Value &&
            csy == other.csy &&
            rEnable == other.rEnable &&
            rEnable2 == other.rEnable2 &&
            rReport == other.rReport &&
            cEnable == other.cEnable
    }

    override fun hashCode(): Int {
        // This uses the usual 31-multiplier fold over the same fields, in the same order, as
        // equals, so equal objects hash alike. A null field adds 0, so an object whose fields are
        // all null hashes to 0. Overflow wraps silently, as Int arithmetic does.
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (n1Value?.hashCode() ?: 0)
        result = 31 * result + (o1Value?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (p1Value?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }
}
