/*
 * Wraps one ad load for the placement held in host. It turns SDK load callbacks into AdStatus
 * events and logs each step under a tag for that placement. Building the object starts a timeout
 * timer at once. startLoading then sends LOADING, onShowAd caches the ad and sends LOAD_SUCCESS,
 * and onLoadFinished or onTimeout end the cycle with LOAD_END. onLoadFinished adds LOAD_FAILED
 * only while the inherited loaded flag is false.
 */
package ad.rewardvideo

import ad.loader.impl.NativeAdLabel
import app.ad.display.model.TypedTriple
import app.log2.Logs
import ad.view.tracking.NativeAdAdapter
import ads.config.helper.AdParamHelper
import app.ad.view.load.AdCacheManager
import com.vimedia.ad.common.ADError as AdError
import app.sdk.ad.api.listener.AdListener
import support.text.StringDecoder as StringConcat
import support.text.StringDecoder as StringTable
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder

/**
 * timeoutMillis defaults to 30000 ms, which is 30 seconds, and goes straight to startTimer during
 * construction.
 */
open class AdLoader(val host: TypedTriple, val timeoutMillis: Long = 30000) :
    AdCallback(), AdListener {

    /**
     * The tag ends with host.key and a closing bracket, so log lines from different placements can
     * be told apart.
     */
    val logTag = "${StringDecoder.decode(byteArrayOf(), 7)}${host.key}]"

    fun reportError(error: AdError) {
        Logs.info(NativeAdLabel.instance, logTag, StringTable.decode(byteArrayOf(), 50) + error.message())
    }

    init {
        // The timer starts in init, so the countdown runs from construction rather than from
        // startLoading.
        startTimer(timeoutMillis)
    }

    override fun onTimeout() {
        Logs.info(
            NativeAdLabel.instance, logTag, StringTable.decode(byteArrayOf(), 129)
        )
        // A timeout sends LOAD_FAILED with a reason text and then LOAD_END. This is the same order
        // onLoadFinished uses, but here cancelTimer is not called.
        dispatchStatus(AdStatus.LOAD_FAILED, StringTable.decode(byteArrayOf(), 46))
        dispatchStatus(AdStatus.LOAD_END)
    }

    fun startLoading() {
        Logs.info(
            NativeAdLabel.instance,
            logTag,
            StringConcat.appendDecoded(
                byteArrayOf(), 139,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 60)).append(getElapsedTime())
            )
        )
        dispatchStatus(AdStatus.LOADING)
    }

    override fun onLoadResult(param: ADParam?, error: AdError?) {
        with(NativeAdLabel.instance) {
            // This only logs. A null param is logged as a fixed text, and a null error shows as
            // "null" through string concatenation. No status is dispatched, so the outcome comes
            // from onShowAd or onLoadFinished.
            Logs.info(
                this,
                logTag,
                StringTable.decode(byteArrayOf(), 60) +
                        (if (param == null) StringDecoder.decode(byteArrayOf(), 97) else "${StringDecoder.decode(byteArrayOf(), 244)}${param.positionName}${StringTable.decode(byteArrayOf(), 89)}${param.type}${StringDecoder.decode(byteArrayOf(), 14)}${param.strategyName}${StringDecoder.decode(byteArrayOf(), 160)}${param.platformName}${StringDecoder.decode(byteArrayOf(), 190)}${param.id}${StringTable.decode(byteArrayOf(), 30)}${param.ecpm}") +
                        StringTable.decode(byteArrayOf(), 168) +
                        error?.message()
            )
        }
    }

    override fun onLoadFinished() {
        with(NativeAdLabel.instance) {
            Logs.info(
                this,
                logTag,
                StringConcat.appendDecodedText(
                    byteArrayOf(), 225,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 20)).append(getElapsedTime())
                )
            )
            // LOAD_FAILED is sent only if the loaded flag still reads false. LOAD_END follows
            // either way, and cancelTimer runs after both dispatches.
            if(!loaded.get()) {
                dispatchStatus(AdStatus.LOAD_FAILED)
            }
            dispatchStatus(AdStatus.LOAD_END)
            cancelTimer()
        }
    }

    override fun onShowAd(param: ADParam?) {
        Logs.info(
            NativeAdLabel.instance,
            logTag,
            StringConcat.appendDecoded(
                byteArrayOf(), 56,
                StringBuilder().append(StringTable.decode(byteArrayOf(), 223)).append(getElapsedTime())
            )
        )
        param?.let {
            // Caching needs a non-null param and an enabled placement for host. LOAD_SUCCESS below
            // is sent in every case, even when param is null.
            if (AdParamHelper.isPlacementEnabled(host)) {
                AdParamHelper.applyStatus(it, AdStatus.SHOW_SUCCESS)
                // Keep the loaded ad cached under its placement
                val adWrapper =
                    NativeAdAdapter(
                        host,
                        it
                    )
                // The cache is keyed by host.value, while the log tag uses host.key.
                AdCacheManager.instance.addAdWrapper(host.value, adWrapper)
            }
        }
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }
}
