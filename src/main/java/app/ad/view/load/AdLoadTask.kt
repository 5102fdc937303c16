package app.ad.view.load

import app.ad.load.manager.CallbackManager
import app.ad.loader.task.AdBaseTask
import app.api.sdk.ad.LogLevel
import app.ad.display.AdState
import app.api.sdk.ad.display.model.AdItem
import app.ad.display.model.TypedTriple
import app.log2.Logs
import app.media.model.Callback
import support.text.StringDecoder as StringCodec
import com.vellafen.apiimpl.ad.entity.AdStatus
import support.text.StringDecoder

class AdLoadTask(
    val ad: AdItem,
    private val info: TypedTriple,
    val statusListener: Callback<AdState<AdItem>>?
) : AdBaseTask(ad, info) {

    val logTag2 = buildString {
        append(StringDecoder.decode(byteArrayOf(), 249))
        append(info.key)
        append("]")
    }

    override fun getInfo(): TypedTriple {
        return info
    }

    override fun load() {
        startTimer(60_000L)
        CallbackManager.instance.enqueue(this)
    }

    override fun onStatusChanged2(status: AdStatus, message: String) {
        // 按 AdStatus 的枚举序号分支
        when (status.ordinal) {
            4 -> {
                var result = true
                var msg = ""
                if (loadedAd == null) {
                    val o = AdCacheManager.instance.getOrCreateAd(info)
                    if (o == null) {
                        result = false
                        msg = buildString {
                            append(StringCodec.decode(byteArrayOf(), 182))
                            append(info.key)
                            append("]")
                        }
                    } else {
                        bindAd(o)
                    }
                }
                Logs.info(
                    LogLevel.INFO,
                    logTag2,
                    StringDecoder.decode(byteArrayOf(), 200) + result + StringCodec.decode(byteArrayOf(), 71) + msg
                )
                AdStatus.LOAD_END.toApiStatus()?.let { statusListener?.accept(AdState(ad, it, msg)) }
                super.release()
            }

            8, 9, 10, 11 -> {
                super.release()
                statusListener?.accept(AdState(ad, status.toApiStatus() ?: return, message))
            }

            else -> {
                statusListener?.accept(AdState(ad, status.toApiStatus() ?: return, message))
            }
        }
    }

    override fun getPriority(): Int {
        return ad.priority
    }

    override fun getAdItem(): AdItem {
        return ad
    }

    override fun release() {
        super.release()
    }

    override fun getWeight(): Int {
        return ad.weight
    }
}
