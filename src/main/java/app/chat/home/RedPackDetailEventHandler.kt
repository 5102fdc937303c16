package app.chat.home

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import app.media.model.Callback
import app.ad.display.AdState
import app.config.pool.EventDispatcher
import app.device.page.PageNavigator
import support.text.StringDecoder as StringCodec
import app.weather.view.showFragmentToast
import support.text.StringDecoder as TextCodec

class RedPackDetailEventHandler<T>(
    val detailFragment: RedPackDetailFragment,
    val notifyOnClose: Boolean,
    val awardId: String
) : Callback<AdState> {

    override fun accept(state: AdState) {
        // Dispatch on the position of the status in its enum
        when (state.status.ordinal) {
            3 -> PageNavigator.showMessage()
            6 -> {
                detailFragment.redPackViewModel.putScene(
                    StringCodec.decode(byteArrayOf(), 160), AwardScene.common.name
                )
                PageNavigator.navigateBack()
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
