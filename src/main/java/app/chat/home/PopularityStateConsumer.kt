package app.chat.home

import android.graphics.Color
import app.ad.display.AdState
import app.ad.functions.Consumer
import support.text.StringDecoder
import com.mc.cpyr.chat.ui.PopularityFragment

class PopularityStateConsumer<T>(
    @JvmField val fragment: PopularityFragment
) : Consumer<T> {
    override fun accept(t: T) {
        val adState = t as AdState
        // Only the status with ordinal 6 is handled here
        if (adState.status.ordinal == 6) {
            fragment.mBinding.popularityText.setBackgroundColor(Color.TRANSPARENT)
            fragment.mBinding.popularityText.text = StringDecoder.decode(byteArrayOf(), 55)
            val imageView = fragment.mBinding.popularityAnim
            imageView.playAnimation()
            imageView.addAnimatorListener(
                PopularityAnimEndListener(fragment)
            )
        }
    }
}
