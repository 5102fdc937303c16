package app.about.feedback

import androidx.lifecycle.Observer

import app.ad.display.AdState
import app.feature.ad.core.loader.AdLoader
import support.text.StringDecoder as StringCodec

class BatteryStateObserver(
    private val fragment: BatteryFragment,
) : Observer<AdState> {
    override fun onChanged(value: AdState) {
        fragment.countdownTask?.cancel()
        if (value.isZero) {
            AdLoader.instance.showAd(
                StringCodec.decode(byteArrayOf(), 230), fragment.binding.adContainer, fragment.viewLifecycleOwner,
                AdHandler(fragment)
            )
        } else {
            fragment.btnObserver.o0oOO0Oo(-3)
            BatteryFragment.showDialog(fragment)
        }
    }
}
