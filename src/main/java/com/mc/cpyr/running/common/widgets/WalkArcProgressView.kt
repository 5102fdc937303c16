/*
 * Draws two round-capped arcs in onDraw, inside the view's bounds inset by half the stroke width:
 * first the full 270° track, then the progress arc over it. Setting progress clamps it into
 * 0..maxProgress and invalidates, so the view redraws.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An open ring (a 270° arc from the lower left) filled by [progress] out of [maxProgress]. */
class WalkArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxProgress = 100

    var progress = 0
        set(value) {
            // Clamps against the current maxProgress; changing maxProgress later doesn't re-clamp
            // progress or redraw.
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }

    private val strokeWidth = 10 * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@WalkArcProgressView.strokeWidth
        color = Color.parseColor("#FFE8F1FF")
    }

    private val progressPaint = Paint(trackPaint).apply {
        color = Color.parseColor("#FF3C8CFF")
    }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets by half the stroke so the stroke stays inside the view instead of being clipped
        // at the edges.
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // The sweep scales linearly: a progress of 50 out of 100 sweeps 135°.
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * progress / maxProgress, false, progressPaint)
    }

    private companion object {
        /**
         * Angles run clockwise from 3 o'clock, so 135° starts at the lower left.
         */
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
