/*
 * Holds a flag, count, timestamp and ratio for the home state; toString puts decoded label text
 * before each field and passes the builder through TextLogHelper.build.
 */
package app.home.viewmodel

import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder as oo000oO

data class HomeStateSnapshot(
    val flag: Boolean,
    val count: Int,
    val stamp: Long,
    val ratio: Double
) {
    override fun toString(): String {
        // The four labels come from two different decoders, and the fields appear in the order
        // flag, count, stamp, ratio.
        val builder = StringBuilder()
            .append(oo000oO.oo00oo0o(byteArrayOf(), 97)).append(flag)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 255)).append(count)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 180)).append(stamp)
            .append(oo000oO.oo00oo0o(byteArrayOf(), 223))
            .append(ratio)
        return TextLogHelper.build(byteArrayOf(), 203, builder)
    }
}
