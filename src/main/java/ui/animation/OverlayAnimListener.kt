/*
 * Forwards animation start to one callback, and on end removes the image from its container before
 * notifying the other callback.
 */
package ui.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAnimListener(
    val container: ViewGroup,
    val imageView: ImageView,
    val endListener: ViewBoundsAnimator.AnimatorCallback?,
    val animator: ValueAnimator,
    val startListener: ViewBoundsAnimator.AnimatorCallback?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startListener?.onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(imageView)
        // The end callback receives the animator captured at construction, not the one passed in.
        // A cancelled Android animator still calls onAnimationEnd, so the image is removed then
        // too.
        endListener?.onEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
