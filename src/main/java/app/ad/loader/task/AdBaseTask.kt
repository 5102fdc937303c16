/*
 * Base for ad-loading tasks: it keeps the request and its context, remembers the ad bound to it,
 * and sends every status update through the tracker's dispatchStatus. bindAd stops the timeout
 * timer once a real ad arrives and exchanges data between the request and the ad's param.
 * onTimeout reports ERROR after the tracker's own timeout handling runs. release stops the timer
 * and releases the bound ad, and subclasses supply load, priority and weight.
 */
package app.ad.loader.task

import ad.loader.impl.NativeAdLabel
import app.ad.display.model.AdRequest
import app.ad.display.model.TypedTriple
import ad.view.tracking.NativeAdAdapter
import ads.config.helper.AdParamHelper
import ad.rewardvideo.AdShowTracker
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

abstract class AdBaseTask(open val info: AdRequest, open val context: TypedTriple) :
    AdShowTracker(context.key), AdTask {

    override val adContext: TypedTriple
        get() = context

    /**
     * Holds the ad set by bindAd; it stays null until then, and binding null clears it.
     */
    var loadedAd: NativeAdAdapter? = null

    override fun bindAd(adapter: NativeAdAdapter?) {
        NativeAdLabel.info(
            StringDecoder.decode(byteArrayOf(), 112),
            StringDecoder.decode(byteArrayOf(), 29) + adapter?.adId
        )
        loadedAd = adapter

        // The timer is cancelled only for a non-null ad, so binding null leaves the timeout
        // running and onTimeout can still fire.
        if(loadedAd!=null){
            cancelTimer()
        }

        // copy the ad's source and ecpm into the request, and the request's extras onto the ad
        adapter?.adParam?.let {
            info.source = AdParamHelper.toAdSource(it)
            info.maxAge = it.ecpm
            // When the request has no extras, nothing is copied onto the ad.
            info.extras?.forEach { (key, value) ->
                it.setExtraInfo(key, value)
            }
        }
    }

    /**
     * Both status entry points end in dispatchStatus, and AdTask gives the message an empty
     * default.
     */
    override fun onStatusChanged2(status: AdStatus, message: String) {
        updateStatus(status, message)
    }

    override fun updateStatus(status: AdStatus, message: String) = dispatchStatus(status, message)

    override fun onTimeout() {
        super.onTimeout()

        // The decoded tip becomes the ERROR message; the elapsed time is only logged.
        val tips=Base64Codec.decode(byteArrayOf(), 9)

        NativeAdLabel.info(
            logTag,
            TextLogHelper.buildWithTail(
                byteArrayOf(), 113,
                StringBuilder().append(Base64Codec.decode(byteArrayOf(), 243)).append(getElapsedTime())
            )
        )

        updateStatus(AdStatus.ERROR,tips)
    }

    open fun release() {
        // The timer is stopped first, and loadedAd keeps its reference after the ad is released.
        cancelTimer()
        loadedAd?.release()
    }

    companion object {
        init {
            // This runs once, when the class is first initialised, and the decoded result is
            // discarded.
            Base64Codec.decode(byteArrayOf(), 61)
        }
    }

}
