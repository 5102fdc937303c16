/*
 * Handles the confirm button tap. It broadcasts an event through EventDispatcher, using the view
 * model's parameters plus one extra entry, then reports the popup style's result to the fragment's
 * callback once.
 */
package app.fingerprint.ui

import android.view.View
import support.text.StringDecoder as Base64Codec
import app.config.pool.EventDispatcher
import support.text.StringDecoder

class ButtonClickListener(private val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val params = mutableMapOf<String, String>()
        params.putAll(fragment.viewModel.eventParams())
        // This entry is added after putAll, so it replaces any value under the same key from
        // eventParams.
        params[StringDecoder.decode(byteArrayOf(), 223)] = Base64Codec.decode(byteArrayOf(), 27)
        // The event name is stored as XOR-chained bytes.
        val bytes = byteArrayOf()
        EventDispatcher.broadcastEvent(StringDecoder.decode(bytes, 61), params)
        val status = fragment.viewModel.popupStyle().texts().result
        fragment.resultCallback?.onResult(fragment, status)
        // Clearing the callback means that only the first of this tap or the fragment's delayed
        // timer delivers a result. The later one finds null and does nothing.
        fragment.resultCallback = null
    }
}
