/*
 * Logs each AdState it receives and forwards true to the delegate only for statuses with ordinal 6
 * or 7.
 */
package app.about.feedback

import app.media.model.Callback
import app.ad.display.AdState
import app.async.tasks.ApiConfig

import support.text.StringDecoder as oo000oO

class StateLogConsumer<T>(
    private val delegate: Callback<Boolean>,
) : Callback<AdState<*>> {
    override fun accept(value: AdState<*>) {
        ApiConfig.secondaryConfig.log(oo000oO.oo00oo0o(byteArrayOf(), 224) + value)
        // Matching by ordinal ties this to the enum's declaration order; all other statuses are
        // only logged.
        when (value.status.ordinal) {
            6, 7 -> delegate.accept(true)
            else -> {}
        }
    }
}
