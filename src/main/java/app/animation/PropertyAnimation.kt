/*
 * Follows the same pattern as ObjectAnimation: one ObjectAnimator drives a single float property
 * of the view with ease-in-out timing, its callbacks are republished as AnimationEvents on state,
 * and lifecycle calls are forwarded to it.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.animation.AnimationEvent.CancelEvent
import app.animation.AnimationEvent.EndEvent
import app.animation.AnimationEvent.RepeatEvent
import app.animation.AnimationEvent.StartEvent
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

class PropertyAnimation(
    owner: LifecycleOwner,
    block: (InputChangeListener<AnimationEvent>) -> Unit,
) : LifecycleAnimation(owner, block) {

    private var animator: ObjectAnimator? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // The property name comes from StringDecoder, and every call replaces the stored animator
        // with a new one.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.getString(byteArrayOf(), 85), *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // This publishes null, not an event, once release has cleared animator.
            state.setValue(animator?.let { StartEvent(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(animator?.let { RepeatEvent() })
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing the listener first means this animator sends no further callbacks here
            // after it ends.
            animator?.removeListener(this)
            state.setValue(animator?.let { EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(animator?.let { CancelEvent() })
        }

    }

    override fun release() {
        // Cancel runs before the field is cleared, so callbacks fired during cancel still see a
        // live animator.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        // Both pause and resume do nothing before animate and after release.
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

}
