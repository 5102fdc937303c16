/*
 * Wraps an optional AdHandler held in the inherited value slot and exposes it as one lazily
 * created instance. Each AdHandler method reads value once. When it is null, loading and showing
 * report an AdStatus.ERROR state through the callback and return null or false, while back
 * handling and the cache check log and return false. The other helpers only build an AdRequest and
 * a Host (ActivityHost, GroupHost or the caller's) and route into loadAd, or reuse showAd and
 * isAdCached. So whether any real work happens depends on value being set before use.
 */
package ad.loader.impl

import android.app.Activity
import android.view.ViewGroup
import app.cleaner.api.common.ValueHolder
import app.media.model.Callback
import ads.nativead.binder.view.NativeAdViewFactory
import app.ui.host.view.ActivityHost
import app.ui.host.view.GroupHost
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.ui.host.api.Host
import app.ui.host.api.HostSink
import app.log2.Logs
import support.text.StringDecoder as Base64Codec
import common.util.lazy.support.LazyFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

/**
 * The constructor is private, so callers get the one instance through shared, instance or
 * getInstance, which all read the same lazy.
 */
class AdLoader private constructor() : ValueHolder<AdHandler>(), AdHandler {
    fun isPlacementReady(placementId: String): Boolean {
        // This goes through showAd with a no-op callback, so a set delegate is asked to show the
        // placement and the result is that call's Boolean. With no delegate it returns false.
        return showAd(placementId) { }
    }

    fun showSplashAd(
        placementId: String,
        activity: Activity,
        owner: LifecycleOwner,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? {
        // The activity becomes the host, and no width or height is set on the request here, unlike
        // in loadAdWithSize.
        return loadAd(AdRequest(placementId, owner), ActivityHost(activity), callback)
    }

    override fun onBackPressed(pressOnce: Boolean): Boolean {
        // Copying value into a local keeps the null check and the forwarded call on the same
        // handler even if value is replaced in between.
        val impl = value
        if (impl == null) {
            Logs.info(
                AdStatusCallback.TAG, StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 48)
            )
            return false
        }
        return impl.onBackPressed(pressOnce)
    }

    override fun loadAd(
        request: AdRequest,
        host: Host,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? {
        Logs.info(
            AdStatusCallback.TAG, StringDecoder.decode(byteArrayOf(), 178), Base64Codec.decode(byteArrayOf(), 150) + request
        )
        val impl = value
        if (impl == null) {
            callback.accept(AdState<AdRequest?>(request, AdStatus.ERROR, Base64Codec.decode(byteArrayOf(), 225)))
            return null
        }
        // Only this path wraps the caller's callback in App before handing it to the delegate.
        // showAd passes its callback through as it is.
        return impl.loadAd(request, host, App(callback))
    }

    override fun showAd(placementId: String, callback: Callback<AdState<AdRequest?>?>): Boolean {
        Logs.info(
            AdStatusCallback.TAG, StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 187) + placementId
        )
        val impl = value
        if (impl == null) {
            // No request exists on this path, so one is built from the placement alone to carry
            // the error state.
            callback.accept(AdState<AdRequest?>(AdRequest(placementId), AdStatus.ERROR, Base64Codec.decode(byteArrayOf(), 118)))
            return false
        }
        return impl.showAd(placementId, callback)
    }

    fun requestAd(
        placementId: String,
        host: Host,
        owner: LifecycleOwner,
        requestCallback: Callback<AdRequest?>,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? {
        val request = AdRequest(placementId, owner)
        // The caller receives the request before loading starts, and it is the same object that is
        // then passed to loadAd.
        requestCallback.accept(request)
        return loadAd(request, host, callback)
    }

    fun loadAdWithSize(
        placementId: String,
        host: Host,
        owner: LifecycleOwner? = null,
        adBinder: NativeAdViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? {
        val request = AdRequest(placementId, owner, adBinder)
        // Width defaults to 320 and height to 0, and both are set after construction. For example,
        // loadAdWithSize(id, host, callback = cb) loads a request that is 320 wide and 0 high.
        request.width = width
        request.height = height
        return loadAd(request, host, callback)
    }

    override fun isAdCached(placementId: String): Boolean {
        val impl = value
        if (impl == null) {
            Logs.info(
                AdStatusCallback.TAG, Base64Codec.decode(byteArrayOf(), 134), Base64Codec.decode(byteArrayOf(), 249)
            )
            return false
        }
        return impl.isAdCached(placementId)
    }

    /**
     * This is a plain alias of isAdCached and also returns false when no delegate is set.
     */
    fun checkAdCache(placementId: String): Boolean = isAdCached(placementId)

    /**
     * Every size argument takes its default, so the request is 320 wide and 0 high.
     */
    fun show(
        placementId: String,
        host: Host,
        owner: LifecycleOwner?,
        adBinder: NativeAdViewFactory?,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? = loadAdWithSize(placementId, host, owner, adBinder, callback = callback)

    /**
     * This behaves like loadAdWithSize, but the callback may be left out, in which case a no-op
     * callback drops every state.
     */
    fun loadWithDefaults(
        id: String,
        container: Host,
        scope: LifecycleOwner? = null,
        styleName: NativeAdViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: Callback<AdState<AdRequest?>?> = Callback { }
    ): HostSink? = loadAdWithSize(id, container, scope, styleName, width, height, callback)

    fun loadAdIntoView(
        placementId: String,
        group: ViewGroup,
        owner: LifecycleOwner,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? {
        return loadAd(AdRequest(placementId, owner), GroupHost(group), callback)
    }

    companion object {
        // 广告加载器
        val shared: AdLoader
            get() = lazyInstance.value

        /**
         * It is declared after the getter above, which works because the getter reads it only when
         * called.
         */
        private val lazyInstance: Lazy<AdLoader> = LazyFactory.create { AdLoader() }

        /**
         * Java callers get a getter named sharedInstance, and shared, instance and getInstance all
         * return the same object.
         */
        @get:JvmName("sharedInstance")
        val instance: AdLoader
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): AdLoader = lazyInstance.value

        init {
            StringDecoder.decode(byteArrayOf(), 77)
        }
    }
}
