/*
 * On one ad status, PopularityFragment's text loses its background, gets a decoded label and
 * starts the popularity animation with an end listener.
 */
package app.chat.home

import android.graphics.Color
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.media.model.Callback as Consumer
import support.text.StringDecoder
import com.mc.cpyr.chat.ui.PopularityFragment

class PopularityStateConsumer(
    @JvmField val fragment: PopularityFragment
) : Consumer<AdState<AdRequest>> {
    override fun accept(t: AdState<AdRequest>) {
        val adState = t
        // Only the status with ordinal 6 is handled here
        if (adState.status.ordinal == 6) {
            fragment.mBinding.popularityText.setBackgroundColor(Color.TRANSPARENT)
            fragment.mBinding.popularityText.text = StringDecoder.decode(byteArrayOf(), 55)
            val imageView = fragment.mBinding.popularityAnim
            imageView.playAnimation()
            // The listener is attached after playAnimation starts, and every matching state adds
            // another PopularityAnimEndListener to the same view.
            imageView.addAnimatorListener(
                PopularityAnimEndListener(fragment)
            )
        }
    }
}
