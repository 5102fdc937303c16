package com.vellafen.apiimpl.ad

import ads.nativead.binder.view.NativeAdViewFactory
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

/** One request of an ad into a host: loads it, opens it in the host once loaded, reports each status. */
class AdSession(
    private val request: AdRequest,
    entry: TypedTriple,
    private val callback: Callback<AdState<AdRequest?>?>
) : HostSink {
    private val task = AdLoader(request, entry, SessionResultListener(this))
    private var host: Host? = null

    fun bindHost(host: Host, loader: NativeAdViewFactory?) {
        this.host = host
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
        ADManager.getInstance().openAD(param, host?.parent, task)
        return true
    }

    override fun attach(host: Host, factory: NativeAdViewFactory): Boolean {
        this.host = host
        return open()
    }

    override fun close() {
        task.release()
        host?.clearViews()
    }
}
