/*
 * Performs one deferred bounce step after the container's next layout change, using the same edge
 * checks and 5-pixel steps as BounceAnimator.bounce. Once layout has run, it reads the sizes,
 * updates the offset and direction fields on BounceAnimator, and starts the animation through
 * animateTo.
 */
package app.ui.bounce

import android.view.View
import android.view.ViewGroup

class BounceLayoutListener(
    private val bounceView: View,
    private val container: ViewGroup,
    private val duration: Long,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing the listener first makes it fire for one layout only. Otherwise every later
        // layout would add another step and start another animation.
        view.removeOnLayoutChangeListener(this)
        val leftLimit = 0
        val contentWidth = container.width
        val bubbleWidth = bounceView.width
        // The left limit is 0 and the right limit is the container width. A view touching the
        // right edge while moving right still adds 5.
        if (bounceView.x <= leftLimit) {
            BounceAnimator.directionX = 1
            BounceAnimator.offsetX += 5
        } else if (bounceView.x > leftLimit && BounceAnimator.directionX == 1 && bounceView.x + bubbleWidth <= contentWidth) {
            BounceAnimator.offsetX += 5
        } else if (bounceView.x + bubbleWidth >= contentWidth) {
            BounceAnimator.directionX = 0
            BounceAnimator.offsetX -= 5
        } else if (BounceAnimator.directionX == 0) {
            BounceAnimator.offsetX -= 5
        }

        val topLimit = 0
        val contentHeight = container.height
        val bubbleHeight = bounceView.height
        // Vertical codes match BounceAnimator: 3 moves down by adding to offsetY, and 2 moves up
        // by subtracting from it.
        if (bounceView.y <= topLimit) {
            BounceAnimator.directionY = 3
            BounceAnimator.offsetY += 5
        } else if (bounceView.y > topLimit && BounceAnimator.directionY == 2 && bounceView.y + bubbleHeight <= contentHeight) {
            BounceAnimator.offsetY -= 5
        } else if (bounceView.y + bubbleHeight >= contentHeight) {
            BounceAnimator.directionY = 2
            BounceAnimator.offsetY -= 5
        } else if (BounceAnimator.directionY == 3) {
            BounceAnimator.offsetY += 5
        }

        BounceAnimator.animateTo(BounceAnimator, bounceView, container, BounceAnimator.offsetX, BounceAnimator.offsetY, duration)
    }
}
