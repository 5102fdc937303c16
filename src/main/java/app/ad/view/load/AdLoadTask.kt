/*
 * Runs one ad request as a task: load starts a timer and queues the task with CallbackManager, and
 * status changes then drive binding, reporting and release. On LOAD_END, a task with no loaded ad
 * takes one from AdCacheManager; the listener then hears LOAD_END or LOAD_FAILED, and the ad is
 * opened through ADManager with this task as the callback, or the task is released when no param
 * exists. Closing and failure statuses release first, then report, while other statuses are only
 * forwarded.
 */
package app.ad.view.load

import app.ad.load.manager.CallbackManager
import app.ad.loader.task.AdBaseTask
import ad.loader.impl.NativeAdLabel
import app.ad.display.AdState
import app.ad.display.model.AdRequest as AdItem
import app.ad.core.load.flow.task.ShowTask
import com.vimedia.ad.common.ADManager
import app.ad.display.model.TypedTriple
import app.log2.Logs
import app.media.model.Callback
import support.text.StringDecoder as StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdLoadTask(
    val ad: AdItem,
    info: TypedTriple,
    val statusListener: Callback<AdState<AdItem?>?>?
) : AdBaseTask(ad, info), ShowTask {

    /**
     * Log prefix built once, at construction, from the triple's key.
     */
    val logTag2 = buildString {
        append(StringDecoder.decode(byteArrayOf(), 249))
        append(info.key)
        append("]")
    }

    override val cacheKey: TypedTriple
        get() = adContext

    override fun load() {
        // The 60_000 ms timer is started before the task is queued.
        startTimer(60_000L)
        CallbackManager.instance.enqueue(this)
    }

    override fun onStatusChanged(status: AdStatus, message: String) {
        // 按 AdStatus 分支
        when (status) {
            AdStatus.LOAD_END -> {
                var result = true
                var msg = ""
                // Only an unbound task looks in the cache; a null result turns LOAD_END into a
                // failure whose message names the key.
                if (loadedAd == null) {
                    val o = AdCacheManager.instance.getOrCreateAd(adContext)
                    if (o == null) {
                        result = false
                        msg = buildString {
                            append(StringCodec.decode(byteArrayOf(), 182))
                            append(adContext.key)
                            append("]")
                        }
                    } else {
                        bindAd(o)
                    }
                }
                Logs.info(
                    NativeAdLabel,
                    logTag2,
                    StringDecoder.decode(byteArrayOf(), 200) + result + StringCodec.decode(byteArrayOf(), 71) + msg
                )
                (if (result) AdStatus.LOAD_END else AdStatus.LOAD_FAILED).toApiStatus()?.let { statusListener?.accept(AdState(ad, it, msg)) }
                val param = loadedAd?.adParam
                // Without a param the task is released directly; otherwise openAD gets this task
                // as its callback.
                if (param == null) super.release() else ADManager.getInstance().openAD(param, null, this)
            }

            AdStatus.CLOSE, AdStatus.ERROR, AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> {
                // Release happens before the listener is told; a null API status returns from the
                // whole method, after the release has already happened.
                super.release()
                statusListener?.accept(AdState(ad, status.toApiStatus() ?: return, message))
            }

            else -> {
                // Other statuses are only forwarded; a null API status returns without notifying
                // anyone.
                statusListener?.accept(AdState(ad, status.toApiStatus() ?: return, message))
            }
        }
    }

    /**
     * Priority and weight are taken from the request's sequence and timeout.
     */
    override val priority: Int
        get() = ad.sequence

    fun getAdItem(): AdItem {
        return ad
    }

    override fun release() {
        super.release()
    }

    override val weight: Int
        get() = ad.timeout
}
