/*
 * Supplies the personal-area tab: an icon, type id 1306, an event tracked on selection, and an
 * observable for the mine home route.
 */
package app.home.video.tab

import androidx.fragment.app.Fragment
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.feed.fragment.FragmentObservable
import app.text.codec.Base64Codec
import app.ui.tabs.BaseTab
import cn.siandroidlu.gdctsoptic.yj.R
import io.reactivex.rxjava3.core.Observable

class MineTab : BaseTab() {
    override fun onSelected() {
        EventDispatcher.track(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 196))
    }

    override fun getIconRes(): Int {
        return R.drawable.pwj
    }

    override fun getTitle(): String {
        return ""
    }
    override fun createObservable(): Observable<Fragment>? {
        // No fragment source is offered while privacy consent is still required; otherwise the
        // mine route is returned.
        if (AppProxy.instance.isPrivacyRequired()) {
            return null
        }
        return FragmentObservable("/mine/fm/home")
    }

    override fun getType(): Int {
        return 1306
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
