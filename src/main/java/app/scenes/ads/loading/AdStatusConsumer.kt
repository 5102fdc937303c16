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
    val completion: Callback
) : Callback {
    override fun accept(t: Any?) {
        val adStatus: AdStatus? = t as AdStatus?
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
        if (adStatus != null) {
            when (adStatus.ordinal) {
                3 -> {
                    val config = ScenesViewModel.requireScene(host).getConfig().name
                    val params = EventDispatcher.newParams(byteArrayOf(), 66, config)
                    params.put(StringDecoder.decode(byteArrayOf(), 24), config)
                    EventDispatcher.report(byteArrayOf(), 34, EventReporter, params)
                }

                4 -> {
                    val config = ScenesViewModel.requireScene(host).getConfig().name
                    val params = ArrayMap<String, String>()
                    params.put(Base64Codec.decode(byteArrayOf(), 88), config)
                    EventDispatcher.report(byteArrayOf(), 92, EventReporter, params)
                }

                6 -> {
                    val config = ScenesViewModel.requireScene(host).getConfig().name
                    val params = EventDispatcher.newParams(byteArrayOf(), 183, config)
                    params.put(Base64Codec.decode(byteArrayOf(), 115), config)
                    EventDispatcher.report(byteArrayOf(), 203, EventReporter, params)
                    completion.accept(true)
                }

                7 -> completion.accept(true)
            }
        }
    }
}
