/*
 * Gson model for up to four tab entries, each a TabInfo naming a type and the SDK type, app ID,
 * code and promote ID it uses. TabInfo defines value equality over its first four fields, and its
 * toString lists all five.
 */
package app.ad.config.model

import support.text.StringDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import app.text.codec.Base64Codec

class AdTabs {

    /**
     * A tab stays null when its JSON key is missing; Gson fills these val fields through
     * reflection.
     */
    @JsonKey("tab1")
    val firstTab: TabInfo? = null

    @JsonKey("tab2")
    val secondTab: TabInfo? = null

    @JsonKey("tab3")
    val thirdTab: TabInfo? = null

    @JsonKey("tab4")
    val fourthTab: TabInfo? = null

    companion object {
        /**
         * Runs once, when the companion object is first initialized along with the class.
         */
        init {
            // Decoded values are not kept.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 63)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 69)
            StringDecoder.decode(byteArrayOf(), 183)
            StringDecoder.decode(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 69)
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    class TabInfo {
        @JsonKey("type")
        val type: String = ""

        @JsonKey("sdkType")
        val sdkType:String = ""

        @JsonKey("sdkAppid")
        val sdkAppid:String = ""

        @JsonKey("sdkCode")
        val sdkCode :String= ""

        /**
         * The JSON key is spelled promoteld, as written, not promoteId.
         */
        @JsonKey("promoteld")
        val promoteId :String= ""

        /**
         * promoteId is left out, so two entries that differ only there are equal; any object that
         * is not a TabInfo falls back to identity through super.equals.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabInfo) {
                this.type == other.type
                        && this.sdkType == other.sdkType
                        && this.sdkAppid == other.sdkAppid
                        && this.sdkCode == other.sdkCode
            } else
                super.equals(other)
        }

        /**
         * Hashes the same four fields that equals compares, so equal objects get equal hashes;
         * each step multiplies the running result by 31 and adds the next field's hash.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Interleaves decoded separator strings with all five fields, including promoteId, which
         * equals ignores.
         */
        override fun toString(): String {
            return StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(),5))
                .append(this.type)
                .append(StringDecoder.decode(byteArrayOf(),169))
                .append(this.sdkType)
                .append(StringDecoder.decode(byteArrayOf(),213))
                .append(this.sdkAppid)
                .append(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(),153)
                )
                .append(this.sdkCode)
                .append(StringDecoder.decode(byteArrayOf(),190))
                .append(this.promoteId)
                .append(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(67, 106),100)
                )
                .toString()
        }
    }
}
