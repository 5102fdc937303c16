package app.home.video.tab

import androidx.fragment.app.Fragment
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.feed.fragment.FragmentObservable
import app.lazy.factory.Observable
import app.log.VLog
import app.text.codec.Base64Codec
import app.ui.tabs.BaseTab
import app.ui.tabs.TabConfigs
import cn.siandroidlu.gdctsoptic.yj.R

class VideoTab : BaseTab() {

    override fun getType(): Int = 3

    override fun getTitle(): String? = ""

    override fun getIconRes(): Int = R.drawable.awk

    override fun getFragment(): Fragment? = null

    companion object

    override fun loadVideoFragment(): Observable<Fragment>? {
        val config = TabConfigs.registry.find("3")
        val isAuditOpen = config != null && !AppProxy.instance.isPrivacyRequired()
        val event = VLog.scoped("home:tab:video")
        event.log("video config $isAuditOpen")

        if (isAuditOpen) {
            // Created but not handed out; this tab always returns null
            FragmentObservable("/redpacket/video/loader")
        }

        return null
    }

    override fun onShown() {
        EventDispatcher.dispatch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 232))
    }

}
