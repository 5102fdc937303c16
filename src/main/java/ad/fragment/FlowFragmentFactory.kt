/*
 * Supplies the flow fragment for a screen launcher. setup centres the launcher, turns on its
 * animation and puts the default rule index in all four slots. buildFragment turns the held
 * request into a flow path and broadcasts an event before and after logging that path's flow key.
 * It then asks the router for a fragment, passing the path and whether the request's source is
 * direct. A router result that is not a Fragment, null included, ends in a NullPointerException.
 */
package ad.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.lottie.decode.ConstantDecoder
import app.core.lib.common.ad.rule.AdRuleSet
import app.config.pool.EventDispatcher
import app.ad.config.model.RemoteConfig as UrlRules
import app.core.callback.Task
import app.async.tasks.ApiConfig
import app.launch.intent.LaunchKeys
import app.launch.intent.ScreenLauncher
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory.FlowRequest
import com.alibaba.android.arouter.launcher.ARouter as RouterHolder
import app.text.codec.Base64Codec
import support.text.StringDecoder

/**
 * [FragmentCreator] that reports the surrounding flow events and builds the
 * flow fragment through the router ([RouterHolder]).
 */
class FlowFragmentFactory(private val pathSource: FlowRequest) : FragmentCreator {

    override fun setup(launcher: ScreenLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setIndices(
            AdRuleSet.defaultIndex(),
            AdRuleSet.defaultIndex(),
            AdRuleSet.defaultIndex(),
            AdRuleSet.defaultIndex()
        )
        launcher.animated = true
    }

    /**
     * urlRule and task are never read, so the fragment depends only on the request given to the
     * constructor.
     */
    override fun buildFragment(urlRule: UrlRules.UrlRule, task: Task?): Fragment {
        val flowRequest = pathSource
        val flowPath = flowRequest.toFlowPath()
        // Both broadcasts carry the same path parameters, so listeners see one flow path on each
        // side of the log line.
        EventDispatcher.broadcastEvent(ConstantDecoder.decodeConstant02(), flowPath.getParam())
        val logger = ApiConfig.getSecondaryConfig()
        val bs = byteArrayOf()
        // Decodes the message prefix in place.
        ConstantDecoder.xorDecode(bs, 85)
        logger.log(
            String(bs, Charsets.UTF_8) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 209) +
                flowPath.getFlowKey() + "]"
        )
        EventDispatcher.broadcastEvent(ConstantDecoder.decodeConstant03(), flowPath.getParam())
        // Sent to the route as a boolean extra next to the flow path.
        val cpDirect = flowRequest.source.isDirect()
        val indirectFlow = RouterHolder.getInstance()
            .build(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 57))
            .withSerializable(LaunchKeys.KEY_FLOW_PATH, flowPath)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 203), cpDirect)
            .navigation()
        return indirectFlow as? Fragment
            ?: throw NullPointerException(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 46))
    }
}
