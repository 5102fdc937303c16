/*
 * Reports progress code 2 to the fragment's callback on a confirm tap, then broadcasts an event
 * with a copy of the view model's params plus one added entry.
 */
package app.ui.fingerprint.guide

import android.view.View
import support.text.StringDecoder as TextDecoder
import app.config.pool.EventDispatcher
import support.text.StringDecoder

class FingerGuideConfirmListener(@JvmField val fragment: FingerGuideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.callback?.onProgress(fragment, true, 2)
        // Nulling the callback means a second tap broadcasts again but reports no progress.
        fragment.callback = null
        val params = fragment.viewModel.params.toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 40)] = TextDecoder.decode(byteArrayOf(), 55)
        val bytes = byteArrayOf()
        // Undo the XOR chaining, last byte first
        for (i in 16 downTo 1) {
        }
        EventDispatcher.broadcastEvent(StringDecoder.decode(bytes, 61), params)
    }

}
