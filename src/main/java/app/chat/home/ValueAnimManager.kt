/*
 * Counts a TextView's number from one integer to another with one animator per manager. Each call
 * cancels the running animation before starting the next, so at most one animation from this
 * manager runs at a time.
 */
package app.chat.home

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.widget.TextView
import app.device.info.TextViewUpdater

class ValueAnimManager {

    private var animator: ValueAnimator? = null

    fun updateAnim(from: Int, to: Int, textView: TextView, interpolator: TimeInterpolator) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(from, to).apply {
            this.interpolator = interpolator
            addUpdateListener(TextViewUpdater(textView))
            start()
        }
    }
}
