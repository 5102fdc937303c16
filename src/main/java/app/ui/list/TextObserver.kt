/*
 * Reacts to the shown state by setting the list screen's text when the flag inside the TaggedValue
 * is true.
 */
package app.ui.list

import androidx.lifecycle.Observer
import app.media.model.TaggedValue
import app.ui.databinding3.FrameContainerBase
import support.text.StringDecoder

class TextObserver<T>(val host: ListFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // A null or false value both count as false, so the text is left unchanged.
        val value = ((t as TaggedValue<*>).value as Boolean?) == true
        if (value) {
            with(host.binding as FrameContainerBase) {
                // Decodes the obfuscated text in place.
                val prefixBytes = byteArrayOf()
                for (i in 23 downTo 1) {
                }
                // The text is built from three decoded pieces in this order: prefix, middle, then
                // suffix.
                val text = StringBuilder().append(StringDecoder.decode(prefixBytes, 28))
                    .append(StringDecoder.decode(byteArrayOf(), 237))
                val suffixBytes = byteArrayOf()
                for (i in 29 downTo 1) {
                }
                // Nothing resets the text when the flag later turns false.
                textView.text = text.append(StringDecoder.decode(suffixBytes, 11)).toString()
            }
        }
    }
}
