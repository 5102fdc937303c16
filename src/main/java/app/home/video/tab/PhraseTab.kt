/*
 * Supplies the phrase tab: selection logs an event and also tracks a decoded event name, and the
 * phrase route's observable exists only when the session config enables it and privacy consent is
 * not pending.
 */
package app.home.video.tab

import androidx.fragment.app.Fragment
import app.cache.store.EventLogger
import app.config.pool.EventDispatcher
import app.feed.fragment.FragmentObservable
import app.auth.session.SessionManager
import app.config.pool.AppProxy
import app.ui.tabs.BaseTab
import cn.siandroidlu.gdctsoptic.yj.R
import io.reactivex.rxjava3.core.Observable
import support.text.StringDecoder

class PhraseTab : BaseTab() {
    override fun onSelected() {
        EventLogger.logEventL()
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 62))
    }

    override fun getIconRes(): Int {
        return R.drawable.rff
    }

    override fun getTitle(): String {
        return ""
    }
    override fun createObservable(): Observable<Fragment>? {
        // A null session or config, or a false flag, hides the content by returning null.
        if (SessionManager.getSession()?.firConfig?.hasCcy() != true) {
            return null
        }
        if (AppProxy.instance.isPrivacyRequired()) {
            return null
        }
        return FragmentObservable("/phrase/new")
    }

    override fun getType(): Int {
        return 1303
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
