package app.fingerprint.ui2

import android.view.View
import app.core.main.stats.EventReporter
import app.text.codec.Base64Codec
import oooO00O0.oOOO0O0O.oo000oO

internal class ActionClickListener(private val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            val param: MutableMap<String, String> =
                getViewModel().getParams().toMutableMap()
            param[Base64Codec.decode(byteArrayOf(), 250)] = oo000oO.oo00oo0o(byteArrayOf(), 21)
            // restores the obfuscated bytes in place, back to front
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 61).toByte()
            EventReporter.report(String(bytes, Charsets.UTF_8), param)
            resultCallback?.onResult(fragment, true)
            resultCallback = null
        }
    }
}
