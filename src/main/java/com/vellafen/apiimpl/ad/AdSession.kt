package com.vellafen.apiimpl.ad

import android.widget.FrameLayout
import ads.nativead.binder.view.NativeAdViewFactory
import app.ad.display.AdCard
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.ad.display.model.TypedTriple
import app.ad.loader.task.AdLoader
import app.ad.provider.SessionResultListener
import app.media.model.Callback
import app.ui.host.api.Host
import app.ui.host.api.HostSink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager

/**
 * One request of an ad into a host: loads it, opens it in the host once loaded, reports each status. With a view
 * factory, the SDK renders its ad into a frame, and a native ad that it rendered there the factory lays out into the host.
 */
class AdSession(
    private val request: AdRequest,
    entry: TypedTriple,
    private val callback: Callback<AdState<AdRequest?>?>
) : HostSink {
    private val task = AdLoader(request, entry, SessionResultListener(this))
    private var host: Host? = null
    private var factory: NativeAdViewFactory? = null

    fun bindHost(host: Host, loader: NativeAdViewFactory?) {
        this.host = host
        factory = loader
        task.load()
    }

    fun notifyStatus(status: AdStatus, message: String) {
        callback.accept(AdState(request, status, message))
        if (status == AdStatus.LOAD_SUCCESS) {
            open()
        }
    }

    private fun open(): Boolean {
        val param = task.loadedAd?.adParam ?: return false
        host?.setTag(this)
        val parent = host?.parent
        val style = factory
        if (parent == null || style == null) {
            ADManager.getInstance().openAD(param, parent, task)
            return true
        }
        val adView = FrameLayout(parent.context)
        ADManager.getInstance().openAD(param, adView, task)
        if (adView.childCount > 0) {
            val card = AdCard(0, "", "", adView, 0, null, "", "", null)
            style.createView(parent.context, parent, card)?.let { parent.addView(it) }
        }
        return true
    }

    override fun attach(host: Host, factory: NativeAdViewFactory): Boolean {
        this.host = host
        this.factory = factory
        return open()
    }

    override fun close() {
        task.release()
        host?.clearViews()
    }
}
