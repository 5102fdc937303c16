package app.ad.loader.task

import app.ad.display.model.TypedTriple
import ad.view.tracking.NativeAdAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Contract for a queued ad task: its context, its priority and weight, status reporting with an
 * empty default message, ad binding, and starting the load.
 */
interface AdTask {


    val adContext: TypedTriple

    val priority: Int

    val weight: Int

    fun onStatusChanged2(status: AdStatus, message: String = "")

    fun updateStatus(status: AdStatus, message: String = "")

    fun bindAd(adapter: NativeAdAdapter?)

    fun load()

}
