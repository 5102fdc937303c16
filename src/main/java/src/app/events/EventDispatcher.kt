/*
 * Reports an ad's state changes to an AdStatusCallback. Each incoming AdState is logged, its
 * AdRequest's maxAge is copied into the shared App.maxAge, and its status ordinal is then mapped
 * to exactly one callback method, or to none.
 */
package app.events

import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.files.filter.CrashReporter as LoggerFactory
import app.media.model.Callback
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

class EventDispatcher<T>(val callback: AdStatusCallback) : Callback<AdState<T>?> {
    override fun accept(it: AdState<T>?) {
        // A null state fails at it!! with a NullPointerException before any log line is written or
        // any callback runs.
        LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 238))
            .log(Base64Codec.decode(byteArrayOf(), 65) + it!!.status + "]")
        // The state's value must be an AdRequest or this cast throws; App.maxAge is updated before
        // the dispatch below.
        App.maxAge = (it.value as AdRequest).maxAge
        LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 238))
            .log(StringDecoder.decode(byteArrayOf(), 62) + App.maxAge + "]")
        // Statuses are matched by their declaration order
        when (it.status.ordinal) {
            0 -> callback.onLoadStart()
            1 -> callback.onLoadSuccess()
            2 -> callback.onImpression()
            3 -> callback.onLoadSuccess()
            4 -> callback.onClick()
            5 -> callback.onShow()
            6 -> callback.onClose()
            // Ordinal 7 reports an error with a fixed decoded message, and higher ordinals fall
            // into the empty else and are ignored.
            7 -> callback.onError(StringDecoder.decode(byteArrayOf(), 44))
            else -> {}
        }
    }
}
