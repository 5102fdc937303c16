/*
 * Supplies the lottery tab: selecting it logs an event, and its fragment comes from the dial route
 * only when the session config enables lottery and privacy consent is not pending.
 */
package app.home.video.tab

import androidx.fragment.app.Fragment
import app.auth.session.SessionManager
import app.cache.store.EventLogger
import app.config.pool.AppProxy
import app.feed.fragment.FragmentObservable
import app.ui.tabs.BaseTab
import cn.siandroidlu.gdctsoptic.yj.R
import io.reactivex.rxjava3.core.Observable

class LotteryTab : BaseTab() {
    override fun onSelected() {
        EventLogger.logEventL()
    }

    override fun getIconRes(): Int {
        return R.drawable.vwi
    }

    override fun getTitle(): String {
        return ""
    }
    override fun createObservable(): Observable<Fragment>? {
        // A missing session or config counts as disabled, since the safe-call chain then yields
        // null and null is not true.
        if (SessionManager.getSession()?.firConfig?.hasLottery() != true) {
            return null
        }
        if (AppProxy.instance.isPrivacyRequired()) {
            return null
        }
        return FragmentObservable("/lottery/dial")
    }

    override fun getType(): Int {
        return 1307
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
