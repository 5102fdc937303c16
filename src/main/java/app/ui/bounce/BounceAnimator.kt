/*
 * Moves a view around inside its container in 5-pixel steps and turns it back at the edges. Each
 * bounce call compares the view's position with the container's size, updates the shared offset
 * and direction fields, and passes the offsets to animateTo, which animates two properties
 * together. If the container has not been laid out yet, the step is handed to a
 * BounceLayoutListener instead.
 */
package app.ui.bounce

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import support.text.StringDecoder

object BounceAnimator {

    /**
     * offsetX and offsetY are running totals, not per-step deltas. They are used as the absolute
     * animation targets, and BounceLayoutListener changes them as well.
     */
    var offsetX = 0

    // 1 = moving right, 0 = moving left
    var directionX = 1
    var offsetY = 0

    // 3 = moving down, 2 = moving up
    var directionY = 3

    fun animateTo(
        bounceAnimator: BounceAnimator,
        view: View,
        container: ViewGroup,
        x: Int,
        y: Int,
        duration: Long,
    ) {
        with(AnimatorSet()) {
            // Both animators run for the same duration, so the movement along the two axes
            // finishes at the same time.
            play(ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 212), y.toFloat()).apply {
                setDuration(duration)
            })
                ?.with(ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 250), x.toFloat()).apply {
                    setDuration(duration)
                })
            start()
            addListener(App(this, view, container, duration))
        }
    }

    fun bounce(view: View, container: ViewGroup, duration: Long) {
        // Sizes read before layout are not final, so the step waits for the next layout pass
        // instead of using them.
        if (!container.isLaidOut || container.isLayoutRequested) {
            val listener = BounceLayoutListener(view, container, duration)
            container.addOnLayoutChangeListener(listener)
        } else {
            val leftBounds = 0
            val size = container.width
            val viewSize = view.width
            // Example: the container is 100 wide, the view is 20 wide, x is 85 and directionX is
            // 1. Since 85 + 20 exceeds 100, the third branch flips directionX to 0 and offsetX
            // drops by 5. At x 80 the right edge equals 100, so the second branch still adds 5.
            if (view.x <= leftBounds) {
                directionX = 1
                offsetX += 5
            } else if (view.x > leftBounds && directionX == 1 && view.x + viewSize <= size) {
                offsetX += 5
            } else if (view.x + viewSize >= size) {
                directionX = 0
                offsetX -= 5
            } else if (directionX == 0) {
                offsetX -= 5
            }

            val limit = 0
            val maxY = container.height
            val targetY = view.height
            if (view.y <= limit) {
                directionY = 3
                offsetY += 5
            } else if (view.y > limit && directionY == 2 && view.y + targetY <= maxY) {
                offsetY -= 5
            } else if (view.y + targetY >= maxY) {
                directionY = 2
                offsetY -= 5
            } else if (directionY == 3) {
                offsetY += 5
            }

            animateTo(BounceAnimator, view, container, offsetX, offsetY, duration)
        }
    }
}
