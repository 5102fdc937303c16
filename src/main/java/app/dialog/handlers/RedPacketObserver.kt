/*
 * Reacts to AnimationEvent values from the red-packet LiveData. Only named events update the
 * dialog, by writing the event tag followed by '元' into the amount text and highlighting the tag
 * with 53 and a color.
 */
package app.dialog.handlers

import android.graphics.Color
import android.widget.TextView
import app.animation.AnimationEvent
import lib.lifecycle.ValueObserver
import app.text.codec.Base64Codec
import ui.animation.highlight
import app.util.text.TextLogHelper

class RedPacketObserver<T>(private val owner: RedPacketObserveLambda) : ValueObserver {
    override fun onChanged(value: Any?) {
        val dataSys = value as AnimationEvent
        if (dataSys.isNamed) {
            val tv: TextView = owner.dialog.binding.amountText
            // If the decoded color string cannot be parsed, runCatching falls back to color 0
            // instead of letting parseColor throw.
            tv.setText(highlight(TextLogHelper.appendStringAndCharResult(StringBuilder(), dataSys.tag, '元'), dataSys.tag, 53, runCatching { Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 200)) }.getOrDefault(0), false))
        }
    }
}
