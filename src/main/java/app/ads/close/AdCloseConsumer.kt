/*
 * Reacts to ad state changes. When a state has CLOSE status, it looks up the asset for the
 * request's placement through NativeAdBuilder. For two decoded asset types, it logs the placement
 * and stores the current time under AdGate.closeKey in Checks.timestamps.
 */
package app.ads.close

import app.media.model.Callback
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import ad.loader.impl.NativeAdBuilder
import app.ads.common.Loggers
import app.base.store.Checks
import support.text.StringDecoder.decode as decodeString
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdCloseConsumer : Callback<Any> {
    override fun accept(state: Any) {
        // The cast throws ClassCastException for any argument that is not an AdState, and states
        // with any other status are ignored.
        if ((state as AdState<*>).status == AdStatus.CLOSE) {
            val asset = NativeAdBuilder.instance.findAsset((state.value as AdRequest).placement)
            val type = asset?.type
            if (type == decodeString(byteArrayOf(), 199)
                || type == decodeString(byteArrayOf(), 76)
            ) {
                val logger = Loggers.tertiaryConfig
                // the message prefix is stored XOR-chained and decoded in place
                val bs = byteArrayOf()
                // Walks from the last index down to 1, combining each byte with the one before it,
                // so index 0 stays as stored.
                var i1 = bs.size - 1
                while (i1 >= 1) {
                    val i = i1 - 1
                    bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                logger.log(StringBuilder().append(support.text.StringDecoder.decode(bs, 181)).append(
                        (state.value as AdRequest).placement).toString())
                // The close time is recorded only after the log line, as wall-clock milliseconds.
                Checks.timestamps.record(AdGate.closeKey, System.currentTimeMillis())
            }
        }
    }
}
