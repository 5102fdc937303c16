/*
 * Waits for one layout pass, then shows stateHolder anchored to confirmButton inside rootLayout.
 */
package app.ad.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.display.dpToPx

class PositionOnLayoutListener(val fragment: RewardDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first so later layouts do not show it again.
        v.removeOnLayoutChangeListener(this)
        val activity: FragmentActivity = fragment.requireActivity()
        // The x offset is half the button width minus 40dp, so a 300px button at density 2 gives
        // 150 − 80 = 70.
        val width: Int = fragment.binding.confirmButton.width / 2 - dpToPx(activity, 40)
        val height: Int = dpToPx(fragment.requireActivity(), 10)
        fragment.stateHolder.show(
            fragment.binding.rootLayout, fragment.binding.confirmButton,
            width, height
        )
    }
}
