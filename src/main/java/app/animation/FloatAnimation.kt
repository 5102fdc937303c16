/*
 * Runs a float ValueAnimator and reports its progress as events through the inherited state. Each
 * frame's value is formatted with Formatting's float formatter and set as a NamedEvent, while
 * start and end are emitted as StartEvent and EndEvent. Both animate and animateWithDelay build a
 * new animator, store it in the field, attach listeners and then start it. release cancels the
 * animator and drops it, and pause and resume pass straight to it.
 */
package app.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.reward.impl.Formatting
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleOwner

/**
 * 浮点值动画
 */
class FloatAnimation(owner: LifecycleOwner, function: (InputChangeListener<AnimationEvent>) -> Unit) : LifecycleAnimation(owner, function) {

    /** 动画 */
    private var animator: ValueAnimator? = null

    override fun release() {
        animator?.cancel()
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        val animator = ValueAnimator.ofFloat(*values)
        this.animator = animator
        animator?.duration = duration

        // Listeners go on before start so the start callback is not missed.
        attachListeners()

        animator?.start()
    }

    /**
     * 设置动画监听器
     */
    fun attachListeners() {

        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The cast holds because the animator is built with ofFloat, so animatedValue is
                // always a Float.
                val value = animation.animatedValue as Float
                state.setValue(animator?.let {
                    AnimationEvent.NamedEvent(Formatting.getFloatFormatter().format(value))
                })
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) = Unit

            // Android calls onAnimationEnd after a cancel too, so release on a running animation
            // still leads to an EndEvent.
            override fun onAnimationEnd(animation: Animator) {
                state.emit(AnimationEvent.EndEvent(animation))
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) {

                state.emit(AnimationEvent.StartEvent(animation))
            }
        })
    }

    /**
     * Same as animate, but it also applies an interpolator and a start delay; it takes no view.
     */
    fun animateWithDelay(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            this.interpolator = interpolator
            this.startDelay = startDelay
        }

        attachListeners()

        animator?.start()
    }
}
