/*
 * Observes battery state updates. For a positive level, it shows the percentage in the fragment's
 * title view and moves the animation to a matching frame.
 */
package app.ui.animation.intro

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor
import app.ui.databinding3.StatusBarBinding

/**
 * 进度观察者
 */
class ProgressObserver<T>(
    @JvmField val holder: AnimationFragment
) : Observer<T> {

    override fun onChanged(any: T) {
        val batteryState = any as BatteryMonitor.BatteryState
        val batteryLevel = batteryState.level

        if (batteryLevel > 0) {
            val textView = holder.binding.titleView

            textView.text = "$batteryLevel%"
            textView.visibility = View.VISIBLE

            val animationView = holder.binding.animationView

            // Maps levels 0–100 onto frames up to 58, with a floor of 1. Level 50 gives 29, and
            // level 1 gives 0, which is raised to 1.
            val progress = maxOf(batteryLevel * 58 / 100, 1)
            animationView.setFrame(progress)
            animationView.visibility = View.VISIBLE
        }
    }
}
