/*
 * Mirrors a running ValueAnimator on the fragment's subtitle, showing each animated integer as a
 * percentage, so 42 appears as "42%".
 */
package app.water.ui

import android.animation.ValueAnimator
import app.ui.databinding.WalkPageBaseBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class WaterProgressListener(val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Assumes an integer animator; with any other value type this cast throws.
        val value = animation.animatedValue as Int
        // The fragment's binding must be a WalkPageBaseBinding, or this cast throws.
        val subtitleText = (fragment.binding as WalkPageBaseBinding).subtitleText
        subtitleText.text = "$value%"
    }

}
