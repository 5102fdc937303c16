/*
 * Reacts to ad-state updates for the red-pack detail fragment according to the status's enum
 * ordinal. Ordinal 3 goes to the wallet, 6 records the scene and goes back, and 7 shows a toast.
 * Reordering the status enum would change which action runs.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import app.media.model.Callback
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.config.pool.EventDispatcher
import app.wallet.ui.nav.Navigation as PageNavigator
import support.text.StringDecoder as StringCodec
import app.weather.view.showFragmentToast
import support.text.StringDecoder as TextCodec

class RedPackDetailEventHandler<T>(
    val detailFragment: RedPackDetailFragment,
    val notifyOnClose: Boolean,
    val awardId: String
) : Callback<AdState<AdRequest>> {

    override fun accept(state: AdState<AdRequest>) {
        // Dispatch on the position of the status in its enum
        when (state.status.ordinal) {
            3 -> PageNavigator.navigateToWallet()
            6 -> {
                // The scene is stored as `AwardScene.common.name`, meaning the constant's name
                // string and not the enum value.
                detailFragment.redPackViewModel.putScene(
                    StringCodec.decode(byteArrayOf(), 160), AwardScene.common.name
                )
                PageNavigator.navigateBack()
                // With `notifyOnClose` false, as set by some callers, going back is followed by a
                // tracked event and the detail is reopened with `awardId`.
                if (!notifyOnClose) {
                    EventDispatcher.track(
                        TextCodec.decode(byteArrayOf(), 67),
                    )
                    RedPackDetailFragment.showDetail(detailFragment, awardId)
                }
            }

            7 -> {
                detailFragment.showFragmentToast(TextCodec.decode(byteArrayOf(), 12))
            }

            else -> {}
        }
    }
}
