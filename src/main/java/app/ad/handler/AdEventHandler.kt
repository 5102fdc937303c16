/*
 * Logs each ad state it receives, broadcasts an event for some status ordinals, then forwards the
 * status to the wrapped callback. Ordinals 3, 4 and 6 send the view model's shared params. Ordinal
 * 7 builds params from the state's own tag.
 */
package app.ad.handler

import app.ad.display.AdState
import support.text.StringDecoder as BytesCipher
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as TextCipher
import app.config.pool.EventDispatcher
import app.core.LogProvider
import app.media.model.Callback

class AdEventHandler<T>(
    val statusHandler: PopupSceneViewModel,
    val tag: String,
    val callback: Callback<T>,
) : Callback<AdState<*>> {

    override fun accept(t: AdState<*>) {
        val logger = LogProvider.Companion.getLogger()
        val labelBytes = byteArrayOf()
        BytesCipher.decode(labelBytes, 108)
        // The log line joins the view model's log tag, a decoded label, this handler's tag, a
        // second decoded piece and the state.
        logger.info(PopupSceneViewModel.Companion.LOG_TAG + " " + String(labelBytes, Charsets.UTF_8) + tag + TextCipher.decode(byteArrayOf(), 171) + t)
        // Branches are chosen by the ordinal of the ad status.
        when (t.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(StringCipher.decodeToString(eventBytes, 148, eventBytes, Charsets.UTF_8), statusHandler.params)
            }
            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(StringCipher.decodeToString(eventBytes, 147, eventBytes, Charsets.UTF_8), statusHandler.params)
            }
            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(StringCipher.decodeToString(eventBytes, 73, eventBytes, Charsets.UTF_8), statusHandler.params)
            }
            7 -> {
                val eventBytes = byteArrayOf()
                // This is the only branch whose params depend on the incoming state rather than on
                // the view model alone.
                EventDispatcher.broadcastEvent(StringCipher.decodeToString(eventBytes, 99, eventBytes, Charsets.UTF_8), statusHandler.buildParams(t.tag))
            }
        }
        // This runs after the when block, so every status reaches the callback, including ordinals
        // that broadcast nothing. The status, not the whole state, is cast to T.
        callback.accept(t.status as T)
    }
}
