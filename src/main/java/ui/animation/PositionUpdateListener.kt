/*
 * On each animation frame, reports the progress and moves the image linearly between the top-left
 * corners of two bounds.
 */
package ui.animation

import android.animation.ValueAnimator
import android.widget.ImageView

class PositionUpdateListener(
    val progressListener: ViewBoundsAnimator.AnimatorCallback?,
    val imageView: ImageView,
    val startPoint: ViewBoundsAnimator.Bounds,
    val endPoint: ViewBoundsAnimator.Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float-valued animator such as ValueAnimator.ofFloat, otherwise it
        // throws ClassCastException. Example: left 0 to 100 at progress 0.25 puts x at 25.
        val progress = animation.animatedValue as Float
        progressListener?.update(progress)
        with(imageView) {
            x =
                startPoint.left + (endPoint.left - startPoint.left) * progress
            y = startPoint.top + (endPoint.top - startPoint.top) * progress
        }
    }
}
