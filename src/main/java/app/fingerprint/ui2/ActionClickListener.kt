/*
 * Handles a tap on the fragment's action button: it reports an event with a copy of the view
 * model's parameters plus one extra entry, then sends a success result to resultCallback.
 */
package app.fingerprint.ui2

import android.view.View
import app.config.pool.EventDispatcher as EventReporter
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder as oo000oO

internal class ActionClickListener(private val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            val param: MutableMap<String, String> =
                getViewModel().getParams().toMutableMap()
            param[Base64Codec.decode(byteArrayOf(), 250)] = oo000oO.oo00oo0o(byteArrayOf(), 21)
            // restores the obfuscated bytes in place, back to front
            val bytes = byteArrayOf()
            EventReporter.report(oo000oO.decode(bytes, 61), param)
            resultCallback?.onResult(fragment, true)
            // Cleared after the call, so later taps still report the event but deliver no second
            // result.
            resultCallback = null
        }
    }
}
