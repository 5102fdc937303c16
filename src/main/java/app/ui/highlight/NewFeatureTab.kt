/*
 * Defines a cleanup step that is always enabled. It builds a card whose detail text is partly
 * colored, and it opens a fingerprint fragment when a fragment is requested, wrapping the caller's
 * callback.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.card.data.store.Card
import app.fingerprint.ui.FingerprintFragment
import app.fragment.cleanup.CleanupStep
import app.media.model.AdCallback
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder as TextDecoder

class NewFeatureTab : CleanupStep() {

    override fun isEnabled(item: Any?): Boolean = true

    override val iconRes: Int get() = R.drawable.ifx

    override fun createScope(): Card {
        val pkg = TextDecoder.decode(byteArrayOf(), 94)
        val title = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 106)
        val desc = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 128)
        val tag = TextDecoder.decode(byteArrayOf(), 243)
        val prefix = TextDecoder.decode(byteArrayOf(), 213)
        val highlighted = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 106)
        val s = TextLogHelper.concatTwo(prefix, highlighted)
        val sb = SpannableString(s)
        val colorStr = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 41)
        // If the color string cannot be parsed, 0 is used and the span still covers the
        // highlighted part.
        val color = runCatching { Color.parseColor(colorStr) }.getOrDefault(0)
        // Color only the part that follows the prefix
        sb.setSpan(ForegroundColorSpan(color), prefix.length, (prefix.length + highlighted.length), 17)
        val card = Card(2, pkg, title, "", desc, tag, sb, "", "")
        card.index = 26
        return card
    }

    override fun findFragment(initializer: AdCallback<Fragment, Boolean>): Fragment {
        return FingerprintFragment.newInstance(NewFeatureTabCallback(initializer))
    }

    /**
     * Adapts the fragment's result for the outer callback: whatever result arrives, it forwards
     * the first value cast to Fragment together with false, and a value that is not a Fragment
     * makes the cast throw.
     */
    class NewFeatureTabCallback<T : Any?, O : Any?>(private val callback: AdCallback<Fragment, Boolean>) : AdCallback<T, O> {
        override fun onResult(fragment: T, result: O) {
            callback.onResult(fragment as Fragment, false)
        }
    }
}
