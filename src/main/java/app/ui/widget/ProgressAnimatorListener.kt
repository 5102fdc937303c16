/*
 * Moves a label along a two-part progress bar while a value animator runs. Each update stores the
 * animated value in the layout and places the label over the matching point.
 */
package app.ui.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimatorListener(val progressLayout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; any other value type fails this cast.
        val progress = animation.animatedValue as Int
        progressLayout.mProgress.set(progress)
        val location = IntArray(2)
        progressLayout.binding.firstProgress.getLocationInWindow(location)
        // Progress up to 30 fills the first bar, the rest fills the second bar placed after it
        val offset = if (progress <= 30) {
            val firstWidth = progressLayout.binding.firstProgress.width.toFloat()
            (firstWidth / progressLayout.binding.firstProgress.max * progress).toInt()
        } else {
            val firstWidth = progressLayout.binding.firstProgress.width
            val secondWidth = progressLayout.binding.secondProgress.width.toFloat()
            (secondWidth / progressLayout.binding.secondProgress.max * (progress - 30)).toInt() + firstWidth
        }
        // Center the label over the current progress position
        val labelStart = location[0] + offset - progressLayout.binding.progressLabel.width / 2
        val layoutParams = progressLayout.binding.progressLabel.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // Only ConstraintLayout params are updated; with other params the label stays where it
            // is.
            layoutParams.marginStart = labelStart
            progressLayout.binding.progressLabel.layoutParams = layoutParams
        }
    }
}
