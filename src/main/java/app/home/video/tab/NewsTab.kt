/*
 * Supplies the news tab, whose type id 4 matches the key it looks up in the config registry.
 * Selection tracks an event, and the fragment observable is built only when that entry exists and
 * privacy consent is not pending; the decision is logged either way.
 */
package app.home.video.tab

import androidx.fragment.app.Fragment
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.feed.fragment.FragmentObservable
import com.common.base.core.util.log.VLog
import app.text.codec.Base64Codec
import app.ui.tabs.BaseTab
import app.config.registry.ConfigRegistry as TabRegistry
import cn.siandroidlu.gdctsoptic.yj.R
import io.reactivex.rxjava3.core.Observable

class NewsTab : BaseTab() {
    companion object{}

    override fun onSelected() {
        EventDispatcher.track(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 152))

    }

    override fun getIconRes(): Int {
        return R.drawable.gd4
    }

    override fun getTitle(): String {
        return ""
    }
    override fun createObservable(): Observable<Fragment>? {
        // Both conditions must hold, so a registry entry alone is not enough while privacy consent
        // is required.
        val yes = TabRegistry.instance.find("4") != null && !AppProxy.instance.isPrivacyRequired()
        val logger = VLog.scoped("home:tab:news")
        logger.info("news config $yes")
        if (yes) {
            return FragmentObservable("/redpacket/news/loader")
        }
        return null
    }

    override fun getType(): Int {
        return 4
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
