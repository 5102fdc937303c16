/*
 * Declares what an ad delegate must do: load an ad into a host, show one by placement, report
 * whether an ad is cached, and handle the back key.
 */
package ad.loader.impl

import app.media.model.Callback
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.ui.host.api.Host
import app.ui.host.api.HostSink

interface AdHandler {
    fun onBackPressed(pressOnce: Boolean): Boolean

    /**
     * 请求广告。
     */
    fun loadAd(
        request: AdRequest,
        host: Host,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink?

    /**
     * 展现广告
     */
    fun showAd(placementId: String, callback: Callback<AdState<AdRequest?>?>): Boolean

    /**
     * 是否有可用的广告缓存
     */
    fun isAdCached(placementId: String): Boolean
}
