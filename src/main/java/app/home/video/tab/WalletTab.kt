/*
 * Supplies the wallet tab: an icon, type id 1304, an event tracked on selection, and an observable
 * for the wallet home route.
 */
package app.home.video.tab

import androidx.fragment.app.Fragment
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.feed.fragment.FragmentObservable
import app.ui.tabs.BaseTab
import cn.siandroidlu.gdctsoptic.yj.R
import io.reactivex.rxjava3.core.Observable
import support.text.StringDecoder

class WalletTab : BaseTab() {
    override fun onSelected() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 0))
    }

    override fun getIconRes(): Int {
        return R.drawable.w1s
    }

    override fun getTitle(): String {
        return ""
    }
    override fun createObservable(): Observable<Fragment>? {
        // The wallet route is withheld while privacy consent is required, returning null instead
        // of an observable.
        if (AppProxy.instance.isPrivacyRequired()) {
            return null
        }
        return FragmentObservable("/wallet/fm/home")
    }

    override fun getType(): Int {
        return 1304
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
