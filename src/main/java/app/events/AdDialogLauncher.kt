package app.events

import ad.loader.impl.AdLoader
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ads.nativead.binder.view.NativeAdViewFactory
import app.media.model.Callback
import app.ui.host.view.GroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Shows the ad of an ad position in a dialog and reports each status of it. */
object AdDialogLauncher {

    /** The eCPM of the last ad shown through this launcher; the ad layer reports none, so it stays 0. */
    var version = 0

    fun show(position: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
        AdLoader.shared.showAd(position) { state -> state?.let { callback(it.status) } }
    }

    fun launch(position: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) =
        show(position, fragmentManager, callback)

    /** Loads the native ad of [placementId] into [container], laid out by [factory], and reports each status of it. */
    fun launch(
        placementId: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: NativeAdViewFactory? = null,
        onPreloaded: (AdStatus) -> Unit
    ) {
        AdLoader.shared.loadAdWithSize(placementId, GroupHost(container), owner, factory,
            callback = Callback { state -> state?.let { onPreloaded(it.status) } })
    }
}
