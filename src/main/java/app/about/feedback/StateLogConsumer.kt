package app.about.feedback

import app.media.model.Callback
import app.feature.ad.core.loader.status.AdStatusCallback
import app.feature.battery.ad.AdFlowLogger

import support.text.StringDecoder as oo000oO

class StateLogConsumer<T>(
    private val delegate: Callback<Boolean>,
) : Callback<AdStatusCallback> {
    override fun accept(value: AdStatusCallback) {
        AdFlowLogger.instance.log(oo000oO.oo00oo0o(byteArrayOf(), 224) + value)
        when (value.status.ordinal) {
            6, 7 -> delegate.accept(true)
            else -> {}
        }
    }
}
