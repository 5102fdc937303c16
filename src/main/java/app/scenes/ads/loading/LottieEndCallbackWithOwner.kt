/*
 * Listener for a Lottie animation that pauses the view and calls the callback with true on both
 * end and cancel.
 */
package app.scenes.ads.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.gallery.model.IntPair
import app.media.model.Callback
import com.airbnb.lottie.LottieAnimationView

/**
 * 带callback的listener
 */
class LottieEndCallbackWithOwner(
    val animationView: LottieAnimationView,
    pair: IntPair,
    val callback: Callback<Boolean>,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The pause happens before the callback, so the callback starts from a stopped animation.
        animationView.pauseAnimation()
        callback.accept(true)
    }

    /**
     * Cancellation is treated the same as completion, always passing true.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        animationView.pauseAnimation()
        callback.accept(true)
    }
}
