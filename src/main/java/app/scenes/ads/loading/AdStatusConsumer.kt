/*
 * Handles ad status updates for one placement. Each update is logged, some statuses report an
 * analytics event carrying the current scene's config key, and some signal completion with true.
 * Branches are chosen by enum ordinal, so reordering the AdStatus constants changes which branch
 * runs.
 */
package app.scenes.ads.loading

import androidx.collection.ArrayMap
import app.config.pool.EventDispatcher as EventReporter
import app.config.pool.EventDispatcher
import app.media.model.Callback
import support.text.StringDecoder
import support.text.StringDecoder as Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import device.info.DebugLog

class AdStatusConsumer<T>(
    val host: ScenesViewModel,
    val placement: String,
    val completion: Callback<Boolean>
) : Callback<AdStatus?> {
    override fun accept(t: AdStatus?) {
        val adStatus: AdStatus? = t
        Base64Codec.decode(byteArrayOf(), 109)
        val tag = StringDecoder.decode(byteArrayOf(), 26)
        // Inline-encoded text: each byte is xored with the one before it, the first one with a fixed key
        val bs = byteArrayOf()
        var i1 = bs.size - 1
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        DebugLog.logWarning(tag, StringDecoder.decode(bs, 204) + Base64Codec.decode(byteArrayOf(), 111) + placement + StringDecoder.decode(byteArrayOf(), 251) + adStatus)
        // A null status is only logged.
        if (adStatus != null) {
            when (adStatus.ordinal) {
                // Ordinals 3 and 4 only report an event; the completion callback is not called for
                // them.
                3 -> {
                    // Each branch builds a new one-entry map, so no parameters carry over between
                    // reports.
                    val config = host.getSceneConfig().key
                    val params = ArrayMap<String, String>()
                    params.put(StringDecoder.decode(byteArrayOf(), 24), config)
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 34), params)
                }

                4 -> {
                    val config = host.getSceneConfig().key
                    val params = ArrayMap<String, String>()
                    params.put(Base64Codec.decode(byteArrayOf(), 88), config)
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 92), params)
                }

                // Ordinal 6 reports an event and then completes with true; ordinal 7 completes
                // without reporting, and every other ordinal does nothing.
                6 -> {
                    val config = host.getSceneConfig().key
                    val params = ArrayMap<String, String>()
                    params.put(Base64Codec.decode(byteArrayOf(), 115), config)
                    EventReporter.report(StringDecoder.decode(byteArrayOf(), 203), params)
                    completion.accept(true)
                }

                7 -> completion.accept(true)
            }
        }
    }
}
