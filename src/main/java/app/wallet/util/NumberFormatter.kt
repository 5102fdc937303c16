/*
 * Formats numbers as text: a float to a given digit count, and seconds as mm:ss.
 */
package app.wallet.util

import app.text.codec.Base64Codec

object NumberFormatter {

    fun formatDecimal(value: Float, decimals: Int): String {
        // The pattern is decoded text followed by the decimals count as digits.
        return String.format(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 167) + decimals + "",
            value
        )
    }

    // formats a number of seconds as mm:ss
    fun formatDuration(totalSeconds: Long): String {
        // For example, 125 gives 2 minutes and 5 seconds, shown as 02:05; minutes above 99 print
        // in full.
        val minutes = totalSeconds / 60
        val seconds = totalSeconds - minutes * 60
        return "${if ((minutes >= 10L)) minutes.toString() else ("0" + minutes)}:${if ((seconds >= 10L)) seconds.toString() else ("0" + seconds)}"
    }
}
