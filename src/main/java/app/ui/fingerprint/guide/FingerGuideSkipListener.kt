package app.ui.fingerprint.guide

import android.view.View
import app.config.pool.EventDispatcher
import support.strings.StringDecoder

class FingerGuideSkipListener(@JvmField val fragment: FingerGuideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.callback?.onResult(fragment, true, 1)
        fragment.callback = null
         fragment.viewModel.adContainer.dismiss()
        val params = fragment.viewModel.params.toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 156)] = StringDecoder.decode(byteArrayOf(), 74)
        val bytes = byteArrayOf()
        // Undo the XOR chaining, last byte first
        for (i in 16 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (61 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcastEvent(String(bytes, Charsets.UTF_8), params)
    }

}
