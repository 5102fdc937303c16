package app.events

import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager

/** Shows the ad of an ad position in a dialog and reports what became of it. */
object AdDialogLauncher {

    /** The eCPM of the last ad shown through this launcher; no ad is shown here, so it stays 0. */
    var version = 0

    fun show(position: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
        val manager = ADManager.getInstance()
        if (!manager.isADReady(position)) {
            manager.loadAD(position)
        }
        // no ad display is wired to this launcher: the ad counts as not shown
        callback(AdStatus.UNAVAILABLE)
    }
}
