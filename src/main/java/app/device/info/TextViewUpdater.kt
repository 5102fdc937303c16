/*
 * Shows each animation frame's current value as text in a TextView, such as 42 or 0.5.
 */
package app.device.info

import android.animation.ValueAnimator
import android.widget.TextView

class TextViewUpdater(@JvmField val textView: TextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        textView.text = animator.animatedValue.toString()
    }
}
