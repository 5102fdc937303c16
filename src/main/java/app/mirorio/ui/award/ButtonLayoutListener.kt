/*
 * Waits for the first layout of the view it is attached to, then shows the lottieOverlay animation
 * on the close button, shifted by offsets derived from the button's measured width.
 */
package app.mirorio.ui.award

import android.view.View

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

import app.mirorio.ui.scratch.databinding.App
import common.util.lazy.support.LazyFactory as DensityUtil

/**
 * 布局完成后，在按钮上显示 Lottie 动画
 */
class ButtonLayoutListener(
    private val fragment: MirorioFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this one-shot; otherwise every later layout pass would show
        // the overlay again.
        v.removeOnLayoutChangeListener(this)
        // The button's width is only known after layout, which is why this runs in a layout
        // listener.
        val halfWidth = (fragment.requireBinding() as App).content.closeButton.width / 2
        // Example: with a 200-px button and dp2px returning 80 for 40, halfWidth is 100 and
        // offsetX is 20; any button narrower than twice that px value gives a negative offset.
        val offsetX = halfWidth - DensityUtil.dp2px(fragment.requireActivity(), 40)
        val offsetY = DensityUtil.dp2px(fragment.requireActivity(), 10)
        val lottie = fragment.lottieOverlay.value
        lottie.show((fragment.requireBinding() as App).content.layout, (fragment.requireBinding() as App).content.closeButton, offsetX, offsetY)
    }
}
