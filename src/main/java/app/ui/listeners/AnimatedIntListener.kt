/*
 * Passes each frame's animated value to the updates callback as an Int. A null value throws
 * NullPointerException with a message from StringDecoder, and a value that is not an Int fails the
 * cast.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import support.text.StringDecoder

class AnimatedIntListener(private val updates: (Int) -> Unit, private val fallback: () -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        updates.invoke((animation.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 95))) as Int)
    }
}
