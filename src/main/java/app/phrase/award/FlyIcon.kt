/*
 * Converts window coordinates into the parent's coordinates and centres fly over each view.
 */
package app.phrase.award

import android.view.View
import ui.animation.FlyingImageAnimator

/** Moves [fly] from over [from] to over [to] (both in [fly]'s window), shown only while it moves. */
internal fun FlyingImageAnimator.fly(fly: View, from: View?, to: View) {
    // Without a View parent or a from view, fly is left untouched.
    val parent = fly.parent as? View ?: return
    if (from == null) return
    val origin = IntArray(2).also { parent.getLocationInWindow(it) }
    val start = IntArray(2).also { from.getLocationInWindow(it) }
    val end = IntArray(2).also { to.getLocationInWindow(it) }
    // The layout params are read, so fixed sizes are needed. A negative wrap_content or
    // match_parent value would skew the centring.
    val width = fly.layoutParams.width
    val height = fly.layoutParams.height
    // Cancelling first makes a new flight start from from instead of mid-air.
    fly.animate().cancel()
    // Example: parent at window x 20, from at 300 and 100 wide, fly 40 wide gives x = 280 + 30 =
    // 310.
    fly.x = (start[0] - origin[0] + (from.width - width) / 2).toFloat()
    fly.y = (start[1] - origin[1] + (from.height - height) / 2).toFloat()
    fly.visibility = View.VISIBLE
    fly.animate()
        .x((end[0] - origin[0] + (to.width - width) / 2).toFloat())
        .y((end[1] - origin[1] + (to.height - height) / 2).toFloat())
        .setDuration(800)
        .withEndAction { fly.visibility = View.GONE }
        .start()
}
