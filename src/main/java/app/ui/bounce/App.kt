/*
 * Listener that restarts the bounce: when the watched animation ends, it hands the same view,
 * group and delay back to BounceAnimator.bounce.
 */
package app.ui.bounce

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

class App(
    val animatorSet: AnimatorSet,
    val view: View,
    val group: ViewGroup,
    val delay: Long
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Listeners are detached from the set before bounce runs again, so this listener is gone
        // from it.
        animatorSet.removeAllListeners()
        BounceAnimator.bounce(view, group, delay)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
