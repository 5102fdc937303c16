/*
 * Holds reward display data on top of Stopwatch and renders its four constructor properties into a
 * log string through decoded fragments and TextLogHelper.
 */
package app.reward.impl

import app.json.Stopwatch
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

data class RewardEntry(
    var label: String?,
    var description: String?,
    var iconUrl: String?,
    var count: Int?
) : Stopwatch() {
    /**
     * These four fields are declared in the class body, so they are left out of the generated
     * equals, hashCode, copy and componentN functions.
     */
    var float_value: String? = null
    var precision_value: Int? = null
    var rangeMin: String? = null
    var rangeMax: String? = null

    override fun toString() : String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 73)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 88))
            .append(description)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 120)).append(iconUrl)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 66)).append(count)
        return TextLogHelper.appendBytesOnly(byteArrayOf(-57), 238, builder)
    }

}
