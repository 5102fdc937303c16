/*
 * Holds a user account record that Gson fills from JSON under the annotated keys, with defaults
 * for any key the JSON omits. isLoggedIn and isNew derive status from the stored fields. equals,
 * hashCode and toString all go through the same eight fields in the same order, so two records are
 * equal only when every field matches.
 */
package account.info

import support.text.StringDecoder as TextLogHelper
import app.text.codec.Base64Codec
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class UserAccount {
    /**
     * 红包券
     */
    @SerializedName("redTicket")
    val redTicket: Int = 0

    @SerializedName("apiToken")
    val apiToken: String = ""

    @SerializedName("isNew")
    private val newFlag: String = ""

    @SerializedName("userid")
    val userId: String = ""

    @SerializedName("openid")
    var openId: String? = ""

    @SerializedName("nickName")
    var nickName: String = ""

    @SerializedName("head")
    var head: String = ""

    /**
     * This default comes from a StringDecoder call that runs for each instance at construction.
     * Gson replaces it when the JSON has a "userType" key.
     */
    @SerializedName("userType")
    private val userType =    StringDecoder.TextDecoder(byteArrayOf(),227)

    /**
     * Returns true only when the stored flag equals the string given back by the Base64Codec call.
     */
    fun isNew(): Boolean {
        return this.newFlag == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 27)
    }

    /**
     * Both fields must be non-empty, so an account parsed without either key keeps its empty
     * default and counts as logged out.
     */
    fun isLoggedIn(): Boolean {
        return this.userId.isNotEmpty() && this.apiToken.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is UserAccount && this.redTicket == other.redTicket && this.apiToken == other.apiToken && this.newFlag == other.newFlag && this.userId == other.userId && this.openId == other.openId && this.nickName == other.nickName && this.head == other.head && this.userType == other.userType
        }
    }

    /**
     * Starts from redTicket and folds in each further field as 31 * result + hash, over the fields
     * equals compares, so equal accounts hash alike. openId needs no elvis, because Kotlin's
     * nullable hashCode extension gives 0 for null.
     */
    override fun hashCode(): Int {
        // fields filled by reflection may still hold null
        var result = redTicket
        result = 31 * result + (apiToken?.hashCode() ?: 0)
        result = 31 * result + (newFlag?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + openId.hashCode()
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a decoded label and then each field value, then hands the builder and one extra byte
     * to appendBytesOnly, whose return value is the final string.
     */
    override fun toString(): String {
        var builder: StringBuilder = StringBuilder().append(StringDecoder.TextDecoder(byteArrayOf(), 1)).append(this.redTicket)
        builder = builder.append(StringDecoder.TextDecoder(byteArrayOf(), 59)).append(
            this.apiToken
        )
        builder = builder.append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0)).append(
            this.newFlag
        )
        builder = builder.append(StringDecoder.TextDecoder(byteArrayOf(), 52)).append(
            this.userId
        )
        builder = builder.append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222)).append(
            this.openId
        )
        builder = builder.append(StringDecoder.TextDecoder(byteArrayOf(), 227)).append(
            this.nickName
        )
        builder = builder.append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 134)).append(
            this.head
        )
        builder = builder.append(StringDecoder.TextDecoder(byteArrayOf(), 50)).append(
            this.userType
        )
        val extraBytes = byteArrayOf(-72)
        return TextLogHelper.appendBytesOnly(extraBytes, 145, builder)
    }
}
