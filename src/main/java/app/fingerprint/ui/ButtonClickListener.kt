package app.fingerprint.ui

import android.view.View
import app.text.codec.Base64Codec
import app.config.pool.EventDispatcher
import app.util.codec.StringDecoder

class ButtonClickListener(private val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val params = mutableMapOf<Any, Any>()
        params.putAll(fragment.viewModel.eventParams())
        params[StringDecoder.decode(byteArrayOf(), 223)] = Base64Codec.decode(byteArrayOf(), 27)
        // The event name is stored as XOR-chained bytes.
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 61).toByte()
        EventDispatcher.broadcastEvent(String(bytes, Charsets.UTF_8), params)
        val status = fragment.viewModel.popupStyle().texts().result
        fragment.resultCallback?.onResult(fragment, status)
        fragment.resultCallback = null
    }
}
