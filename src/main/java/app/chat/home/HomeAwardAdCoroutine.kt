/*
 * Collects group-chat events from RPGRepository: ad-reward events launch the award block, and
 * error events show a decoded message in the state layout.
 */
package app.chat.home

import app.home.viewmodel.HomeAwardLaunchBlock
import app.rpg.repository.RPGRepository
import support.text.StringDecoder as StringCodec
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Suspends while the flow keeps emitting; if an event is both an ad reward and an error, only the
 * reward branch runs, and other events are ignored.
 */
suspend fun runHomeAwardAdCoroutine(homeFragment: HomeFragment) {
    RPGRepository
        .getGroupChat()
        .observeGroups()
        .collect { event ->
            if (event.isAdReward) {
                homeFragment.mModel.apply {
                    getScope().launch(block = HomeAwardLaunchBlock(this, HomeSessionConsumer(homeFragment), null))
                }
            } else if (event.isError) {
                homeFragment.binding.stateLayout.showError(StringCodec.decode(byteArrayOf(), 36))
            }
        }
}
