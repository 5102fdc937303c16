/*
 * Supplies the home tab with type id 1300; unlike the other tabs it always yields a fragment
 * observable, choosing between two home routes by privacy state.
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

class VestHomeTab : BaseTab() {
    override fun onSelected() {
        // Two events are tracked per selection: a decoded name first, then a fixed navigation
        // name.
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 171))
        EventDispatcher.track("nav_running")
    }

    override fun getIconRes(): Int {
        return R.drawable.zr1
    }

    override fun getTitle(): String {
        return ""
    }
    override fun createObservable(): Observable<Fragment>? {
        // While privacy consent is required the A10 home route is used, otherwise the B1 route.
        if (AppProxy.instance.isPrivacyRequired()) {
            return FragmentObservable("/vestA10/fm10/home10")
        }
        return FragmentObservable("/vestB1/fm/home")
    }

    override fun getType(): Int {
        return 1300
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
