package app.events

import ad.loader.impl.AdLoader
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Shows the ad of an ad position in a dialog and reports each status of it. */
object AdDialogLauncher {

    /** The eCPM of the last ad shown through this launcher; the ad layer reports none, so it stays 0. */
    var version = 0

    fun show(position: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
        AdLoader.shared.showAd(position) { state -> state?.let { callback(it.status) } }
    }
}
