/*
 * Hosts a page in a two-frame layout: the right frame's id is reported as the container id, and
 * the left frame receives an ad. getContainerId reads the binding that initContentView sets, so it
 * may only be called after that method has run. initView picks an ad placement from a launch extra
 * and hands it, with a host built on the left frame and a red-pack banner holder, to the shared ad
 * loader.
 */
package rpg.two

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import enc.kit.base.BaseContainerActivity
import cn.app.pedometer.main.R
import com.alibaba.android.arouter.facade.annotation.Route
import ad.loader.impl.AdLoader as AdDelegate
import app.ui.host.view.HostFactory
import app.text.codec.Base64Codec
import app.databinding.FrameBinding
import app.mine.redpack.view.RedPackBannerHolder
import app.util.system.StatusBarUtils
import support.text.StringDecoder

@Route(path = "/rpg/activity/container")
class ContainerActivity : BaseContainerActivity() {

    lateinit var containerBinding: FrameBinding

    /**
     * Throws if called before initContentView has assigned containerBinding.
     */
    override fun getContainerId(): Int = containerBinding.rightFrame.id

    override fun initContentView(savedInstanceState: Bundle?) {
        // The base setup runs before this layout replaces the content view.
        super.initContentView(savedInstanceState)

        containerBinding = DataBindingUtil.setContentView(this, R.layout.activity_container)
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBarLightMode(this, true)

        // Picks the ad placement from the launch extra; anything else uses the default one.
        val adPlacement = when (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 67))) {
            // when compares the extra with equals, so a missing (null) extra matches no branch and
            // takes the default placement.
            StringDecoder.decode(byteArrayOf(), 201) -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 118)
            StringDecoder.decode(byteArrayOf(), 98) -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 161)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 190) -> StringDecoder.decode(byteArrayOf(), 196)
            else -> StringDecoder.decode(byteArrayOf(), 77)
        }

        // The trailing lambda is empty, so this activity does nothing when the loader invokes it.
        AdDelegate.getInstance().loadWithDefaults(adPlacement, HostFactory.forGroup(containerBinding.leftFrame), this, RedPackBannerHolder()) {
        }
    }

}
