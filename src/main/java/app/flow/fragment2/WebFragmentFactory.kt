/*
 * Supplies a WebFragment for the flow by picking one slot at random from the current session's
 * dConfig group. Each failure is reported through the secondary ApiConfig error channel and yields
 * null instead of a fragment: no session or group, a group without slots, or no pick.
 */
package app.flow.fragment2

import androidx.fragment.app.Fragment
import app.ad.config.model.AdPlacement
import app.ad.config.model.AdSdkInfo
import app.async.tasks.ApiConfig
import app.auth.session.SessionManager
import app.core.callback.Task
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory
import app.launch.options.LaunchOptions
import kotlin.random.Random

class WebFragmentFactory(request: FragmentFactory.FlowRequest) : FragmentCreator {
    /**
     * Screens built here are marked untracked and animated.
     */
    override fun setup(screen: LaunchOptions) {
        screen.tracked = false
        screen.animated = true
    }

    override fun buildFragment(owner: AdPlacement.Owner, task: Task): Fragment? {
        val session = SessionManager.getSession()
        val slotGroup = session?.dConfig
        if (slotGroup == null) {
            // undo the chained XOR encoding of the bytes
            val bytes = byteArrayOf()
            // decode runs 16 times in all on the same array, 15 times in the loop and once after,
            // before the bytes become the error text.
            for (index in 15 downTo 1) {
                support.text.StringDecoder.decode(bytes, 249)
            }
            support.text.StringDecoder.decode(bytes, 249)
            ApiConfig.getSecondaryConfig().error(String(bytes, Charsets.UTF_8))
            return null
        }
        
        if (!slotGroup.hasSlots()) {
            val bytes = byteArrayOf()
            // Here decode runs 22 times in all.
            for (index in 21 downTo 1) {
                support.text.StringDecoder.decode(bytes, 23)
            }
            support.text.StringDecoder.decode(bytes, 23)
            ApiConfig.getSecondaryConfig().error(String(bytes, Charsets.UTF_8))
            return null
        }
        
        // !! throws if slots is null even though hasSlots returned true.
        val list = slotGroup.slots!!
        // randomOrNull gives null only for an empty list; otherwise it returns one uniformly
        // chosen element.
        val pick = list.randomOrNull(Random)
        if (pick == null) {
            val bytes = byteArrayOf()
            for (index in 16 downTo 1) {
                support.text.StringDecoder.decode(bytes, 9)
            }
            support.text.StringDecoder.decode(bytes, 9)
            ApiConfig.getSecondaryConfig().error(String(bytes, Charsets.UTF_8))
            return null
        }
        
        return createWebFragment(pick)
    }

    fun createWebFragment(pageInfo: AdSdkInfo): WebFragment {
        return WebFragment.newInstance(pageInfo)
    }
}
