/*
 * Holds the text, icon, button and percent fields of a message, filled from JSON through the
 * @SerializedName keys. Non-null getters hide missing values, and the companion holds category
 * constants.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder as KeyedStringDecoder
import java.io.Serializable
import support.text.StringDecoder

class WinMsg : Serializable {
    companion object {
        private val CATE_UNLOCK: String
        @JvmField
        val CATE_HOME: String

        init {
            // undo the chained xor over the encoded bytes
            val bs = byteArrayOf()
            // Runs from the last byte down to the second, so each byte is xored with its
            // still-encoded predecessor. For example, [a, a xor b] becomes [a, b].
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            CATE_UNLOCK = StringDecoder.decode(bs, 191)
            CATE_HOME = KeyedStringDecoder.decode(byteArrayOf(), 140)
        }
    }

    @SerializedName("finshMsg")
    var _cleanAfterText:String? = null
    @SerializedName("loadingMsg")
    var _cleaningText:String? = null
    @SerializedName("msgId")
    var id:String = ""
    @SerializedName("msgType")
    var cateType:String = ""
    @SerializedName("icon1")
    var _icon1Uri:String? = ""
    @SerializedName("text1")
    var _text1:String? = ""
    @SerializedName("icon2")
    var _icon2Uri:String? = ""
    @SerializedName("text2")
    var _text2:String? = ""
    @SerializedName("btnText")
    var _btnText1:String? = ""
    @SerializedName("per")
    var percent: String = KeyedStringDecoder.decode(byteArrayOf(), 122)

    /**
     * Each getter turns a null raw field into "", because a JSON null can overwrite the field
     * defaults.
     */
    val icon1Uri: String
        get() = _icon1Uri?:""
    val text1: String
        get() = _text1?:""
    val icon2Uri: String
        get() = _icon2Uri?:""
    val text2: String
        get() = _text2?:""
    val btnText1: String
        get() = _btnText1?:""
    /**
     * The two message texts fall back to decoded default strings instead of "".
     */
    val cleanAfterText: String
        get() = _cleanAfterText?:StringDecoder.decode(byteArrayOf(), 68)
    val cleaningText: String
        get() = _cleaningText?:StringDecoder.decode(byteArrayOf(), 141)
}
