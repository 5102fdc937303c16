/*
 * Reacts to ad state updates for one load request. A failed load logs a message and dispatches an
 * event, a successful load dispatches a different event, and a close state closes the closeable
 * given at construction. The ad display creates one of these per load so that the caller's
 * lifecycle reference is released when the ad closes.
 */
package app.ads.display

import app.media.model.Callback as AdStatusCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.display.AdState
import app.config.pool.EventDispatcher
import app.async.tasks.ApiConfig
import support.text.StringDecoder
import java.io.Closeable

internal class CloseOnStateConsumer<T>(private val closeable: Closeable?) : AdStatusCallback<AdState<T>?> {

    override fun accept(adState: AdState<T>?) {
        // A null state gives a null status, which falls through to the empty branch.
        when (adState?.status) {
            AdStatus.LOAD_FAILED -> {
                ApiConfig.getPrimaryConfigCopy().log(StringDecoder.decode(byteArrayOf(), 134))
                // 逐字节异或还原
                val bytes = byteArrayOf()
                // Runs from the last index down to 1 and XORs each byte with the one before it.
                // Going downward means each predecessor is still unchanged, so [1, 3, 6] becomes
                // [1, 2, 5].
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                EventDispatcher.dispatch(StringDecoder.decode(bytes, 8))
            }

            AdStatus.LOADED -> {
                // 逐字节异或还原
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                EventDispatcher.dispatch(StringDecoder.decode(bytes, 68))
            }

            // Does nothing when no closeable was given, and closes again each time a CLOSE state
            // arrives.
            AdStatus.CLOSE -> closeable?.close()

            else -> {}
        }
    }
}
