package app.ui.clean

import android.view.View
import app.battery.BatteryMonitor
import lib.lifecycle.ValueObserver
import app.ui.databinding3.ProgressBinding
import kotlin.math.max

class ProgressObserver<T>(private val fragment: VerifyCodeFragment) : ValueObserver {

    override fun onChanged(state: Any?) {
        val level = (state as BatteryMonitor.BatteryState).level
        if (level > 0) {
            val percentText = (fragment.binding as ProgressBinding).percentText
            percentText.text = "$level%"
            percentText.visibility = View.VISIBLE
            val lottieView = (fragment.binding as ProgressBinding).lottieView
            lottieView.setFrame(max((58 * level) / 100, 1))
            lottieView.visibility = View.VISIBLE
        }
    }
}
