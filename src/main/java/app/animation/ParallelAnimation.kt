/*
 * Runs two endlessly repeating float animations on the same view together in one AnimatorSet with
 * decelerating timing, and forwards the set's callbacks to state as AnimationEvents. Because the
 * children never finish, the set ends only through cancel, which release performs. Pause and
 * resume act on the whole set.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.animation.AnimationEvent.CancelEvent
import app.animation.AnimationEvent.EndEvent
import app.animation.AnimationEvent.RepeatEvent
import app.animation.AnimationEvent.StartEvent
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

class ParallelAnimation(
    owner: LifecycleOwner,
    block: (InputChangeListener<AnimationEvent>) -> Unit,
) : LifecycleAnimation(owner, block) {

    private var animatorSet: AnimatorSet? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        // Two different property names come from StringDecoder, and both animators receive the
        // same values.
        val oA = ObjectAnimator.ofFloat(view, StringDecoder.getString(byteArrayOf(), 233), *values)
        val oA1 = ObjectAnimator.ofFloat(view, StringDecoder.getString(byteArrayOf(), 235), *values)
        animatorSet?.addListener(listener)
        // Because it is set on the AnimatorSet, this duration and the interpolator below apply to
        // both children, so each repeat cycle lasts duration milliseconds.
        animatorSet?.duration = duration
        // -1 repeats both animators without end
        oA?.repeatCount = -1
        oA?.repeatMode = ValueAnimator.RESTART
        oA1?.repeatCount = -1
        oA1?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        // with makes both animators start at the same moment.
        animatorSet?.play(oA)?.with(oA1)
        animatorSet?.start()
    }

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            state.setValue(animatorSet?.let { StartEvent(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(animatorSet?.let { RepeatEvent() })
        }

        override fun onAnimationEnd(animation: Animator) {
            // Unlike the single-animator classes, the listener stays attached to the set here.
            state.setValue(animatorSet?.let { EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(animatorSet?.let { CancelEvent() })
        }

    }

    override fun release() {
        // Cancelling before clearing animatorSet lets the resulting callbacks publish events
        // instead of null.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

}
