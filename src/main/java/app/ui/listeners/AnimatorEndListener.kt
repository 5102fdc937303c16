/*
 * Animator listener whose only action is calling endSource when the animation ends. Start, cancel
 * and repeat events do nothing here.
 */
package app.ui.listeners

import android.animation.Animator

class AnimatorEndListener(private val hookCaller: (Int) -> Unit, private val endSource: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endSource.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
