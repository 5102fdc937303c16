/*
 * Holds one chat conversation's display data: ids, name, avatar, and an observable unread count
 * and last-message text for data binding, plus two observable red-dot flags kept outside the
 * constructor. isSystemMsg marks a system conversation by matching sessionId against a string
 * decoded at runtime. equals, hashCode and toString are written by hand over the seven constructor
 * fields only, so the red-dot flags never affect equality, hashing or text output.
 */
package com.mc.cpyr.chat.bean

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.util.text.TextLogHelper
import support.text.StringDecoder as Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import java.io.Serializable
import support.text.StringDecoder as oo000oO

/**
 * Every constructor property is a var with a default, so a no-argument instance is possible;
 * lastMessage is transient, so Java serialization skips it, and defErrorID defaults to a drawable
 * resource id.
 */
data class ConversationBean(
    var pid: String = "",
    var sessionId: String? = "",
    var sessionName: String? = "",
    var head: String? = "",
    var unReadCount: ObservableField<String> = ObservableField(""),
    @Transient
    var lastMessage: ObservableField<SpannableString> = ObservableField(
        SpannableString.valueOf(
            ""
        )
    ),
    var defErrorID: Int = R.drawable.csi,
) : Serializable {
    /**
     * Declared in the body, so copy() does not carry it over and every new instance starts false.
     */
    var showCommonRedStatus: ObservableBoolean = ObservableBoolean(false)

    var showSystemRedStatus: ObservableBoolean = ObservableBoolean(false)
    val isSystemMsg: Boolean
        get() {
            // The string is decoded on every read; == handles a null sessionId without throwing.
            return sessionId == Base64Codec.decode(byteArrayOf(), 18)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationBean) return false

        if (pid != other.pid) return false
        if (sessionId != other.sessionId) return false
        if (sessionName != other.sessionName) return false
        if (head != other.head) return false
        // The ObservableField holders are compared through their own equals, not by unwrapping
        // their current values.
        if (unReadCount != other.unReadCount) return false
        if (lastMessage != other.lastMessage) return false
        if (defErrorID != other.defErrorID) return false

        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals field by field with the multiplier 31, and null strings add 0; for
        // example, pid "" hashes to 0, and a null sessionId then gives 31 * 0 + 0 = 0.
        var result = pid.hashCode()
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + unReadCount.hashCode()
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + defErrorID
        return result
    }

    /**
     * A decoded label is appended before each of the seven fields in order, and
     * TextLogHelper.buildWithSuffix produces the final string from the builder.
     */
    override fun toString(): String {
        // Built from decoded string parts around each field value
        val builder = StringBuilder()
            .append(oo000oO.oo00oo0o(byteArrayOf(), 226)).append(pid)
            .append(oo000oO.oo00oo0o(byteArrayOf(), 253)).append(sessionId)
            .append(Base64Codec.decode(byteArrayOf(), 80)).append(sessionName)
            .append(oo000oO.oo00oo0o(byteArrayOf(), 170)).append(head)
            .append(oo000oO.oo00oo0o(byteArrayOf(), 20))
            .append(unReadCount)
            .append(Base64Codec.decode(byteArrayOf(), 136)).append(lastMessage)
            .append(oo000oO.oo00oo0o(byteArrayOf(), 76))
            .append(defErrorID)
        return TextLogHelper.buildWithSuffix(byteArrayOf(-62), 235, builder)
    }
}
