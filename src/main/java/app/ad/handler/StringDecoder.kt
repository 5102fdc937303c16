/*
 * Receives an ad state, logs it, broadcasts an event chosen by its status, then passes the status
 * on to the wrapped callback. Only four statuses raise an event; any other status is just logged
 * and forwarded.
 */
package app.ad.handler

import app.media.model.Callback
import app.ad.display.AdState
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.async.tasks.ApiConfig
import app.config.pool.EventDispatcher
import app.lottie.decode.ConstantDecoder
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper

class StringDecoder<T>(
    @JvmField val viewModel: PopupSceneViewModel,
    @JvmField val suffix: String,
    @JvmField val callback: Callback<Any?>
) : Callback<Any?> {
    override fun accept(t: Any?) {
        // A null or non-AdState argument makes this cast throw, so nothing is logged, broadcast or
        // forwarded.
        val state = t as AdState<*>
        val logger = ApiConfig.secondaryConfig
        // Decoded in place
        val bytes = byteArrayOf()
        ConstantDecoder.xorDecode(bytes, 235)
        val charset = Charsets.UTF_8
        // The log line joins the tag, decoded text, suffix, more decoded text and the state.
        logger.log(PopupSceneViewModel.LOG_TAG + " " + String(bytes, charset) + suffix + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 205) + state)
        when (state.status) {
            AdStatus.UNAVAILABLE -> {
                // Only this branch builds params from the state's tag; the others reuse the view
                // model's shared params.
                val keyBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(
                    TextLogHelper.decodeBytesToString(keyBytes, 45, keyBytes, charset), viewModel.buildParams(state.tag)
                )
            }

            AdStatus.DOWNLOAD -> {
                val keyBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(
                    TextLogHelper.decodeBytesToString(keyBytes, 244, keyBytes, charset), viewModel.params
                )
            }

            AdStatus.ACTIVE -> {
                val keyBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(
                    TextLogHelper.decodeBytesToString(keyBytes, 52, keyBytes, charset), viewModel.params
                )
            }

            AdStatus.CREATION -> {
                val keyBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(
                    TextLogHelper.decodeBytesToString(keyBytes, 76, keyBytes, charset), viewModel.params
                )
            }

            else -> {}
        }
        // Runs after any broadcast, for every status, including ones that raise no event.
        callback.accept(state.status)
    }
}
