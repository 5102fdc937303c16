/*
 * Maps one award item from JSON through Gson and gives it value semantics. Equality and hashing
 * both use all five fields, so items from different replies match when their contents agree.
 */
package account.info

import app.text.codec.Base64Codec
import support.text.StringDecoder as TextLogHelper
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import java.util.Objects

/**
 * 单个奖励项信息
 * @property awardType 奖励类型
 * @property award 奖励
 * @property redTicket 红票数量
 * @property redDesc 红票描述
 * @property exchange 兑换信息
 */
class AwardInfo {
    /**
     * Private, so it is read only by equals, hashCode and toString; the no-arg constructor lets
     * the default stay when the key is absent.
     */
    @SerializedName("awardType")
    private val awardType: String = ""
    
    @SerializedName("award")
    val award: String = ""
    
    @SerializedName("redTicket")
    val redTicket: Int = 0
    
    @SerializedName("redDesc")
    private val redDesc: String = ""
    
    @SerializedName("exchange")
    val exchange: String = ""

    /**
     * Kotlin's == on each field is null-aware, so fields that deserialization leaves null compare
     * without throwing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // AwardInfo is final, so only exact AwardInfo instances get past this check.
        if (other !is AwardInfo) return false
        return awardType == other.awardType &&
            award == other.award &&
            redTicket == other.redTicket &&
            redDesc == other.redDesc &&
            exchange == other.exchange
    }

    // Fields may be set to null by deserialization, so null hashes to 0
    override fun hashCode(): Int =
        (((Objects.hashCode(awardType) * 31 + Objects.hashCode(award)) * 31 + redTicket) * 31 +
            Objects.hashCode(redDesc)) * 31 + Objects.hashCode(exchange)

    /**
     * Puts a decoded label before each of the five fields in declaration order, then passes the
     * builder to appendAndBuild to add the closing part and produce the string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 127))
            .append(awardType)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 162))
            .append(award)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 203))
            .append(redTicket)
            .append(StringDecoder.decode(byteArrayOf(), 249))
            .append(redDesc)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 142))
            .append(exchange)
        return TextLogHelper.appendAndBuild(byteArrayOf(-71), 144, builder)
    }
}
