/*
 * Builds a card's header and footer from the host's pending app info. The install time is
 * formatted into an age text, which TextLogHelper merges with decoded label text. Every occurrence
 * of the age inside the label text is then checked and coloured in the footer. Reading pendingInfo
 * and then setting it to null means each pending entry is consumed by a single run.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.text.codec.Base64Codec
import app.util.file.FileHelper
import app.util.text.TextLogHelper

class HighlightKeywordsTask(private val host: MoneyDialogFragment) {

    fun run() {
        val info = host.pendingInfo.get()
        // The install time is used only when info exists and FileHelper.delete on its versionName
        // returns true; in every other case 0 is passed to FileHelper.format.
        val installTimeMs = if (info != null && FileHelper.delete(info.versionName)) 0L + info.installTime else 0L
        host.pendingInfo.set(null)
        val age = FileHelper.format(installTimeMs)
        val builder = StringBuilder()
        // Both TextLogHelper calls share one builder, so the age is appended first and the label
        // text returned next is built from that builder's contents.
        TextLogHelper.appendDecoded(byteArrayOf(), 148, builder, age)
        val labels = TextLogHelper.appendDecodedToString(byteArrayOf(), 161, builder)

        host.card.setHeader(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 51))
        val base = host.card
        val keys = arrayOf<String?>(age)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a result
        // of 0 (fully transparent) skips the colouring loop.
        val color = Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 43))
        val text = SpannableString(labels)
        // Colour the first occurrence of each key inside the label text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val index = labels.indexOf(key)
                    if (index < 0) {
                        // With the single key this only skips colouring; with more keys the first
                        // missing one would end the loop.
                        break
                    }
                    // The end index is exclusive, so a key of length 3 found at index 5 is
                    // coloured over characters 5 to 7.
                    TextLogHelper.setForegroundSpan(color, text, index, key.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        base.setFooter(text)
    }
}
