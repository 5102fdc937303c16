/*
 * Supplies the ad fragment for a flow request. setup centers the launcher, puts the rule set's
 * default index in all four slots and turns animation on. buildFragment decodes two ad ids and
 * builds an AdFragment with two listeners. PathStatusConsumer is bound to the request's flow path
 * and broadcasts events carrying that path's parameter. StatusDispatchConsumer is shared by every
 * fragment and tracks events with no parameter.
 */
package app.ad.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.core.lib.common.ad.rule.AdRuleSet
import app.config.pool.EventDispatcher
import app.core.callback.Task
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory
import app.ad.config.model.RemoteConfig.UrlRule
import app.launch.intent.ScreenLauncher
import app.media.model.Callback
import app.lottie.decode.ConstantDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowFragmentProvider(val provider: FragmentFactory.FlowRequest) : FragmentCreator {

    companion object {
        init {
            val bytes = byteArrayOf()
            // The loop runs from the last byte down, so each byte is combined with its predecessor
            // before that predecessor changes; an upward pass would chain already-changed values.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decode(bytes, 145)
        }
    }

    override fun setup(launcher: ScreenLauncher) {
        launcher.gravity = Gravity.CENTER
        // AdRuleSet is used as a value, so it is a singleton object; defaultIndex is read once for
        // each of the four arguments.
        val adRuleSet = AdRuleSet
        launcher.setIndices(
            adRuleSet.defaultIndex(),
            adRuleSet.defaultIndex(),
            adRuleSet.defaultIndex(),
            adRuleSet.defaultIndex()
        )
        launcher.animated = true
    }


    override fun buildFragment(urlRule: UrlRule, task: Task?): Fragment {
        val adIdBytes = byteArrayOf()
        // This is the same backward in-place pass as the companion initializer, done before each
        // decode call.
        for (i in adIdBytes.size - 1 downTo 1) {
            adIdBytes[i] = (adIdBytes[i].toInt() xor adIdBytes[i - 1].toInt()).toByte()
        }
        val adId = support.text.StringDecoder.decode(adIdBytes, 217)
        // The path is read from the request on each build and captured by this fragment's
        // PathStatusConsumer, so every event it sends carries this request's parameter.
        val path = provider.toFlowPath()
        val topAdIdBytes = byteArrayOf()
        for (i in topAdIdBytes.size - 1 downTo 1) {
            topAdIdBytes[i] = (topAdIdBytes[i].toInt() xor topAdIdBytes[i - 1].toInt()).toByte()
        }
        val topAdId = support.text.StringDecoder.decode(topAdIdBytes, 149)

        // The listener gets a new path-bound consumer for each fragment, while bottomAdListener is
        // the single shared StatusDispatchConsumer object, which holds no state.
        return AdFragment.newInstance(
            listener = PathStatusConsumer<Any?>(path), bottomAdListener = StatusDispatchConsumer, topAdId = topAdId, bottomAdId = adId
        )
    }

    /**
     * Maps each reported status to broadcast events, and each event is sent with the captured
     * path's parameter.
     */
    class PathStatusConsumer<T>(private val path: FlowPath) : Callback<Any?> {

        override fun accept(t: Any?) {
            // An argument that is not an AdStatus throws ClassCastException at this cast. Null
            // passes the cast and falls to the empty else branch, like every status not listed.
            when (t as AdStatus?) {
                AdStatus.LOAD -> {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    EventDispatcher.broadcastEvent(support.text.StringDecoder.decode(bytes, 235), path.getParam())
                }

                AdStatus.FAIL -> {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    EventDispatcher.broadcastEvent(support.text.StringDecoder.decode(bytes, 13), path.getParam())
                }

                // OPEN sends three events in a fixed order, and all three carry the same path
                // parameter.
                AdStatus.OPEN -> {
                    EventDispatcher.broadcastEvent(ConstantDecoder.firstOpenEvent(), path.getParam())
                    EventDispatcher.broadcastEvent(ConstantDecoder.secondOpenEvent(), path.getParam())
                    EventDispatcher.broadcastEvent(ConstantDecoder.thirdOpenEvent(), path.getParam())
                }

                else -> {
                }
            }
        }
    }

    /**
     * This stateless object is shared by every fragment built here; it calls track, which takes no
     * path parameter, for LOAD and OPEN only.
     */
    object StatusDispatchConsumer : Callback<Any?> {

        override fun accept(t: Any?) {
            when (t as AdStatus?) {
               AdStatus.LOAD -> {
                   val bytes = byteArrayOf()
                   for (i in bytes.size - 1 downTo 1) {
                       bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                   }
                   EventDispatcher.track(support.text.StringDecoder.decode(bytes, 11))
                }

                AdStatus.OPEN -> {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    EventDispatcher.track(support.text.StringDecoder.decode(bytes, 71))
                }

                else -> {
                }
            }
        }
    }
}
