/*
 * Handles a skip tap: reports progress code 1 to the fragment's callback once, removes the finger
 * pointer, and broadcasts an event with a copy of the view model's params plus one added entry.
 */
package app.ui.fingerprint.guide

import android.view.View
import app.config.pool.EventDispatcher
import support.text.StringDecoder

class FingerGuideSkipListener(@JvmField val fragment: FingerGuideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.callback?.onProgress(fragment, true, 1)
        fragment.callback = null
         fragment.fingerHelper.value.removeFinger(fragment.fingerView)
        // Copying leaves the view model's own params unchanged.
        val params = fragment.viewModel.params.toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 156)] = StringDecoder.decode(byteArrayOf(), 74)
        val bytes = byteArrayOf()
        // Undo the XOR chaining, last byte first
        for (i in 16 downTo 1) {
        }
        EventDispatcher.broadcastEvent(StringDecoder.decode(bytes, 61), params)
    }

}
