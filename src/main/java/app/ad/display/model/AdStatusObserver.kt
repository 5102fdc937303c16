/*
 * Turns status changes into four hooks that subclasses override; each hook does nothing by
 * default.
 */
package app.ad.display.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer as ValueObserver

open class AdStatusObserver : ValueObserver<AdStatus> {
    override fun onChanged(value: AdStatus?) {
        // A null value or any other status calls no hook.
        when (value) {
            AdStatus.LOADED -> onLoaded()
            AdStatus.SHOW -> onShown()
            AdStatus.CLOSE -> onClosed()
            AdStatus.ERROR -> onError()
            else -> {
                // ignore
            }
        }
    }

    open fun onShown() {}
    open fun onClosed() {}
    open fun onError() {}
    open fun onLoaded() {}
}
