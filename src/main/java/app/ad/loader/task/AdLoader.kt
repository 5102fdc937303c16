/*
 * Concrete task that starts its timeout, announces LOAD_START, joins CallbackManager's pending
 * queue and asks the manager to drain it. Status changes become callback results. Statuses other
 * than LOAD_SUCCESS and LOAD_FAILED pass straight through. Those two both end as LOAD_SUCCESS if
 * an ad is already bound or AdCacheManager supplies one, and as ERROR otherwise. Every ad this
 * loader binds gets lock status 1. release takes the task out of the manager's queue and its
 * holder's queue.
 */
package app.ad.loader.task

import app.media.model.AdCallback
import ad.loader.impl.NativeAdLabel
import app.ad.display.model.AdRequest
import app.ad.display.model.TypedTriple
import ad.view.tracking.NativeAdAdapter
import app.ad.view.load.AdCacheManager
import app.ad.load.manager.CallbackManager
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdLoader(
    override val info: AdRequest,
    override val context: TypedTriple,
    private val callback: AdCallback<AdStatus, String>
) : AdBaseTask(info, context) {

    private val tag = TextLogHelper.buildWithValue(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 116 + 119)),
        context.key,
        ']'
    )

    /**
     * The priority and weight seen by the queue are simply the request's sequence and timeout.
     */
    override val priority: Int
        get() = info.sequence

    override val weight: Int
        get() = info.timeout


    override fun onStatusChanged(status: AdStatus, message: String) {

        NativeAdLabel.info(
            tag,
            TextLogHelper.buildWithTailAndText(
                byteArrayOf(), 13,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 246)).append(status),
                message
            )
        )

        if (status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED) {
            // For example, LOAD_START reaches the callback unchanged.
            callback.onResult(status, message)
            return
        }

        // no ad bound yet: fall back to a cached one
        var msg1 = ""
        var success = false

        // Worked cases: LOAD_FAILED with no bound ad and an empty cache builds msg1 from the
        // context key and reports ERROR. LOAD_SUCCESS in the same situation also reports ERROR,
        // but with an empty msg1.
        if (loadedAd == null) {
            val ad = AdCacheManager.instance.getOrCreateAd(context)
            if (ad != null) {
                // This calls the base binding directly, so the lock is set here, just as the
                // override sets it.
                super.bindAd(ad)
                ad.adParam!!.setLockStatus(1)
                success = true
            } else {
                if (status == AdStatus.LOAD_FAILED) {
                    msg1 = TextLogHelper.buildWithEnd(
                        byteArrayOf(), 94,
                        StringBuilder().append(Base64Codec.decode(byteArrayOf(), 63)).append(context.key)
                    )
                }
            }
        } else {
            // An ad that is already bound counts as success, even when the status is LOAD_FAILED.
            success = true
        }
        NativeAdLabel.info(
            tag,
            Base64Codec.decode(byteArrayOf(), 19) + success + Base64Codec.decode(byteArrayOf(), 171) + msg1
        )

        if (success) {
            callback.onResult(AdStatus.LOAD_SUCCESS, msg1)
        } else {
            callback.onResult(AdStatus.ERROR, msg1)
        }

    }

    override fun load() {
        // The timer starts before queuing, so time spent waiting in the queue counts toward the
        // timeout.
        startTimer(info.timestamp)

        val manager = CallbackManager.instance

        onStatusChanged2(AdStatus.LOAD_START)

        manager.pendingRequests.queue.add(this)

        manager.drainQueue()

    }

    override fun bindAd(adapter: NativeAdAdapter?) {
        super.bindAd(adapter)
        // Unlike the base, this requires a non-null adapter that has an adParam.
        adapter!!.adParam!!.setLockStatus(1)

    }

    override fun release() {
        super.release()
        cancelTimer()

        val manager = CallbackManager.instance

        // The task is dropped from the global pending queue and, if holderFor finds a holder, from
        // that holder's queue too.
        manager.pendingRequests.queue.remove(this)

        val holder = manager.holderFor(this)

        holder?.pendingQueue?.queue?.remove(this)
    }

}
