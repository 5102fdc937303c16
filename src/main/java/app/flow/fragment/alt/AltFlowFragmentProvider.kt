/*
 * Provides an ad fragment for a flow request, with the same structure as the ad.fragment provider
 * but different keys and launcher settings. buildFragment converts the request to a FlowPath,
 * broadcasts an event with that path's parameter and returns an AdFragment wired to an
 * AltAdStatusConsumer. That consumer holds the path and broadcasts more events as the ad status
 * changes. setup anchors the launcher to the bottom, sets all four indices to zero and enables
 * animation.
 */
package app.flow.fragment.alt

import ad.fragment.AdFragment
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.config.model.RemoteConfig
import app.config.pool.EventDispatcher
import app.core.callback.Task
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory.FlowRequest
import app.launch.intent.ScreenLauncher
import app.media.model.AdStatusCallback
import support.text.StringDecoder as Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

// Undoes the chained XOR on an embedded string: each byte was combined with its predecessor, the first with the key.
private fun ByteArray.xorDecode(key: Int): String {
    // Descending order means each byte is combined with its predecessor before that predecessor
    // changes.
    for (i in size - 1 downTo 1) {
        this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
    }
    support.text.StringDecoder.decode(this, key)
    return String(this, Charsets.UTF_8)
}

class AltFlowFragmentProvider(@JvmField val source: FlowRequest) : FragmentCreator {

    companion object {
        init {
            // Runs once on class initialization, and the result is not used.
            byteArrayOf().xorDecode(232)
        }
    }

    override fun buildFragment(rule: RemoteConfig.UrlRule, task: Task?): Fragment? {
        val flowPath = source.toFlowPath()
        EventDispatcher.broadcastEvent(byteArrayOf().xorDecode(54), flowPath.getParam())
        // The fragment's first argument comes from Base64Codec.decode with key 237 rather than
        // from xorDecode.
        return AdFragment.FACTORY.newInstance(Base64Codec.decode(byteArrayOf(), 237),
            AltAdStatusConsumer<Any>(flowPath))
    }

    override fun setup(launcher: ScreenLauncher) {
        launcher.gravity = Gravity.BOTTOM
        // Unlike the other provider, the indices are fixed at zero rather than drawn at random, so
        // every launch uses the same values.
        launcher.setIndices(0, 0, 0, 0)
        launcher.animated = true
    }

    class AltAdStatusConsumer<T> constructor(@JvmField val path: FlowPath)
        : AdStatusCallback {

        // AdStatus values are matched by their ordinal.
        override fun accept(status: AdStatus?) {
            // A null status skips every branch. Only ordinals 4, 3 and 6 trigger a broadcast, each
            // with its own event key.
            when (status?.ordinal) {
                4 ->
                    EventDispatcher.broadcastEvent(byteArrayOf().xorDecode(58), path.getParam())

                3 ->
                    EventDispatcher.broadcastEvent(byteArrayOf().xorDecode(178), path.getParam())

                6 ->
                    EventDispatcher.broadcastEvent(byteArrayOf().xorDecode(6), path.getParam())
            }
        }
    }
}
