/*
 * On each draw it works out the wrapped drawable's size, places that rectangle in the bounds with
 * Gravity.apply into a reused Rect, and draws the wrapped drawable there.
 */
package app.base.ui.core.view.drawable.gravity

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.appcompat.graphics.drawable.DrawableWrapper

/** Draws the wrapped drawable at its intrinsic size, placed in the bounds by [gravity]. */
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {

    /**
     * FILL by default, which stretches the drawable to the whole bounds.
     */
    var gravity: Int = Gravity.FILL

    private val placed = Rect()

    override fun draw(canvas: Canvas) {
        val inner = wrappedDrawable
        // A non-positive intrinsic size, as a plain colour has, falls back to the full bounds. For
        // example, a 24×24 icon in 100×40 bounds with CENTER lands at 38,8 to 62,32.
        val width = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val height = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        Gravity.apply(gravity, width, height, bounds, placed)
        inner.bounds = placed
        inner.draw(canvas)
    }
}
