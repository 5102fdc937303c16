/*
 * Wraps another callback and hands it every ad state it receives, unchanged, after an extra look
 * at one status.
 */
package app.device.info

import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.media.model.Callback

class ForwardingConsumer<T>(@JvmField val delegate: Callback<AdState<AdRequest>>) : Callback<AdState<AdRequest>> {

    override fun accept(value: AdState<AdRequest>) {
        val event = value
        if (event.status.ordinal == 6) {
            val s = (event.value as AdRequest).maxAge
        }
        // Forwarding happens after the check, for every status.
        delegate.accept(event)
    }
}
