/*
 * Shows a CacheKey on the red-pack detail screen. The code text wraps cache.code between two
 * decoded strings, and the name text is set to cache.name.
 */
package app.chat.home

import app.key.CacheKey
import support.text.StringDecoder as Base64Codec
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import lib.lifecycle.ValueObserver

class RedPackInfoObserver<T>(val fragment: RedPackDetailFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        // A null value is accepted: string concatenation then puts the text null into the code
        // text, and the name text is set to null.
        val cache = value as CacheKey?
        RedPackDetailFragment.getBinding(fragment).codeText.text = Base64Codec.getDecodedString(byteArrayOf(), 0x5d) + cache?.code + Base64Codec.getDecodedString(byteArrayOf(), 0x26)
        RedPackDetailFragment.getBinding(fragment).nameText.text = cache?.name
    }
}
