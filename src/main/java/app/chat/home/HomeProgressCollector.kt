/*
 * Collects the member-count flow for the fragment's groupId from the RPG repository and shows it
 * as progress in the tab bar. Only emissions marked visible are used. Each one is clamped to the
 * range 0 to 99 and passed to TabManager together with the fixed value 900.
 */
package app.chat.home

import app.base.common.env.config.LogConfig
import app.files.filter.CrashReporter
import app.core.base.common.data.result.AwardEvent
import app.rpg.repository.RPGRepository
import kotlinx.coroutines.flow.collect
import app.feature.main.widget.tabs.TabManager
import support.text.StringDecoder as StringCodec
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import support.text.StringDecoder as oo000oO

class HomeProgressCollector(
    val fragment: HomeFragment,
) {

    /**
     * collect suspends for as long as the flow keeps emitting. requireContext throws if an
     * emission arrives after the fragment has been detached.
     */
    suspend fun collect(scope: CoroutineScope) = RPGRepository.getInstance()
        .getGroupChat()
        .countMembers(fragment.groupId).collect {
            if (it.isVisible) {
                val progress = it.progress
                if (LogConfig.isLoggable(1)) {
                    CrashReporter.getLogger(StringCodec.decode(byteArrayOf(), 118) + CoroutineScope::class.java.simpleName)
                        .d(oo000oO.oo00oo0o(byteArrayOf(), 60) + progress)
                }
                TabManager.instance.showProgress(fragment.requireContext(), 900, progress)
            }
        }

    // Progress is capped at 99 and floored at 0
    private val AwardEvent<Int>.progress: Int get() {
        // value!! throws when the award carries no value. For example, 150 becomes 99, -5 becomes
        // 0, and 42 stays 42.
        val value = this.value!!
        return if (value >= 100) {
            99
        }  else if (value <= 0) {
            0
        } else {
            value
        }
    }
}
