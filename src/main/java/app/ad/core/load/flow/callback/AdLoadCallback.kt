package app.ad.core.load.flow.callback

import ad.rewardvideo.AdLoader
import app.ad.display.model.TypedTriple
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADError
import java.util.concurrent.atomic.AtomicBoolean

/** Hears one load of a position from the SDK; remembers an ad that loaded and was not shown yet. */
open class AdLoadCallback(context: TypedTriple) : AdLoader(context) {
    val loadedNotShown = AtomicBoolean(false)

    fun onLoadStart() = startLoading()

    fun onLoadError(result: ADError) = reportError(result)

    fun onLoadEnd() = onLoadFinished()

    override fun onStatusChanged(status: AdStatus, ecpm: String) {
        if (status == AdStatus.LOAD_SUCCESS) {
            loadedNotShown.set(true)
        }
    }
}
