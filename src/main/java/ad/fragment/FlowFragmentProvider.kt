/*
 * Supplies an ad fragment for a flow request and configures how its screen is launched.
 * buildFragment converts the request to a FlowPath, broadcasts an event carrying that path's
 * parameter, then creates an AdFragment whose status callback is an AdStatusConsumer holding the
 * same path. Later status changes then broadcast further events with that same parameter. setup is
 * called with a ScreenLauncher and centers it, gives it four random indices and turns animation
 * on.
 */
package ad.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.config.model.RemoteConfig
import app.core.lib.common.ad.rule.AdRuleSet
import app.config.pool.EventDispatcher
import app.core.callback.Task
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory.FlowRequest
import app.launch.intent.ScreenLauncher
import app.media.model.AdStatusCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

// Undoes the chained XOR on an embedded string: each byte was combined with its predecessor, the first with the key.
private fun ByteArray.xorDecode(key: Int): String {
    if (isEmpty()) return support.text.StringDecoder.decode(this, key)
    // Runs from the last byte down to index 1, so each byte is combined with its predecessor
    // before that predecessor is changed.
    for (i in size - 1 downTo 1) {
        this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
    }
    // The key affects only the first byte.
    this[0] = (this[0].toInt() xor key).toByte()
    return String(this, Charsets.UTF_8)
}

class FlowFragmentProvider(@JvmField val source: FlowRequest) : FragmentCreator {

    companion object {
        init {
            // Runs once when the class is first initialized, and the result is discarded.
            byteArrayOf().xorDecode(202)
        }
    }

    override fun buildFragment(rule: RemoteConfig.UrlRule, task: Task?): Fragment? {
        val flowPath = source.toFlowPath()
        EventDispatcher.broadcastEvent(byteArrayOf().xorDecode(122), flowPath.getParam())
        return AdFragment.FACTORY.newInstance(byteArrayOf().xorDecode(149), AdStatusConsumer<Any>(flowPath))
    }

    override fun setup(launcher: ScreenLauncher) {
        launcher.gravity = Gravity.CENTER
        // Each of the four indices comes from its own AdRuleSet.random() call, so they can differ.
        launcher.setIndices(AdRuleSet.random(), AdRuleSet.random(), AdRuleSet.random(), AdRuleSet.random())
        launcher.animated = true
    }

    class AdStatusConsumer<T> constructor(@JvmField val path: FlowPath)
        : AdStatusCallback {

        // AdStatus values are matched by their ordinal.
        override fun accept(status: AdStatus?) {
            // A null status gives a null ordinal and matches no branch. Ordinals other than 4, 3
            // and 6 are also ignored.
            when (status?.ordinal) {
                4 -> EventDispatcher
                    .broadcastEvent(byteArrayOf().xorDecode(182), path.getParam())
                3 -> EventDispatcher
                    .broadcastEvent(byteArrayOf().xorDecode(251), path.getParam())
                6 -> EventDispatcher
                    .broadcastEvent(byteArrayOf().xorDecode(118), path.getParam())
            }
        }
    }
}
