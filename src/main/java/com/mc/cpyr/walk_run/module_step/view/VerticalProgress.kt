/*
 * A custom view that draws one rounded rectangle on each draw, sized from its own width, its
 * height and the progress.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/** A vertical bar filled from the bottom up to [progress] of [maxProgress], in the color [fillColorRes]. */
class VerticalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * A color resource id, resolved again on every draw.
     */
    var fillColorRes: Int = android.R.color.white

    /**
     * A plain field: changing it does not request a redraw.
     */
    var progress: Int = 0

    val maxProgress: Int = 100

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width as the corner radius gives the bar semicircular ends.
        val radius = width / 2f
        // Progress outside 0 to 100 is clamped. For example, a height of 200 with progress 30
        // gives 6000 divided by 100, a filled band of 60 px at the bottom.
        val filled = height * progress.coerceIn(0, maxProgress) / maxProgress.toFloat()
        paint.color = ContextCompat.getColor(context, fillColorRes)
        rect.set(0f, height - filled, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
