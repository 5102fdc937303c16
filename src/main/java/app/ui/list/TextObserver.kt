package app.ui.list

import androidx.lifecycle.Observer
import app.media.model.TaggedValue
import app.ui.databinding3.FrameContainerBase
import support.strings.StringDecoder

class TextObserver<T>(val host: ListFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        val value = ((t as TaggedValue<*>).value as Boolean?) == true
        if (value) {
            with(host.binding as FrameContainerBase) {
                // Decodes the obfuscated text in place.
                val prefixBytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                }
                prefixBytes[0] = (prefixBytes[0].toInt() xor 28).toByte()
                val text = StringBuilder().append(String(prefixBytes, Charsets.UTF_8))
                    .append(StringDecoder.decode(byteArrayOf(), 237))
                val suffixBytes = byteArrayOf()
                for (i in 29 downTo 1) {
                    suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                }
                suffixBytes[0] = (suffixBytes[0].toInt() xor 11).toByte()
                textView.text = text.append(String(suffixBytes, Charsets.UTF_8)).toString()
            }
        }
    }
}
