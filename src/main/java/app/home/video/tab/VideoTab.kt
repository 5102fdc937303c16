/*
 * Defines the home screen's video tab: type 3, a blank title, a fixed icon and no ready-made
 * fragment, so its content comes only from createObservable. That method returns a fragment
 * observable for the video loader route only when a tab config keyed "3" exists and privacy
 * consent is not required. Otherwise it returns null. Selecting the tab dispatches an event.
 */
package app.home.video.tab

import androidx.fragment.app.Fragment
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.feed.fragment.FragmentObservable
import io.reactivex.rxjava3.core.Observable
import com.common.base.core.util.log.VLog
import app.text.codec.Base64Codec
import app.ui.tabs.BaseTab
import app.config.registry.ConfigRegistry as TabConfigs
import cn.siandroidlu.gdctsoptic.yj.R

class VideoTab : BaseTab() {

    override fun getType(): Int = 3

    override fun getTitle(): String? = ""

    override fun getIconRes(): Int = R.drawable.awk

    override fun getFragment(): Fragment? = null

    companion object {}

    override fun createObservable(): Observable<Fragment>? {
        val config = TabConfigs.registry.find("3")
        val isAuditOpen = config != null && !AppProxy.instance.isPrivacyRequired()
        val event = VLog.scoped("home:tab:video")
        event.log("video config $isAuditOpen")

        if (isAuditOpen) {
            return FragmentObservable("/redpacket/video/loader")
        }

        return null
    }

    override fun onSelected() {
        EventDispatcher.dispatch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 232))
    }

}
