/*
 * Builds GradientDrawable instances from a recorded spec. create and builder each return a new
 * Builder, the setters store shape, corner radius, solid color, gradient and stroke, and
 * createDrawable turns all of them into one drawable. Color strings are parsed with
 * Color.parseColor, and any string that fails to parse is dropped instead of throwing. The setters
 * return Unit, so their calls can't be chained.
 */
package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.context.AppContextProvider
import com.github.forjrking.drawable.Shape
import kotlin.math.roundToInt

object DrawableLoader {

    @JvmStatic
    fun create(shape: Shape): Builder = Builder(shape)

    @JvmStatic
    fun builder(shape: Shape): Builder = Builder(shape)

    enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    open class DrawableSpec(private val shape: Shape) {
        private var radius = 0f
        private var gradient: GradientAngle? = null
        private var gradientColors: List<String> = emptyList()
        private var gradientRes: List<Int> = emptyList()
        private var solid: String? = null
        private var strokeColor: String? = null
        private var strokeWidth = 0f

        fun cornerRadius(radius: Float) {
            this.radius = radius
        }

        fun solidColor(color: String) {
            solid = color
        }

        fun setGradient(angle: GradientAngle, vararg colors: String) {
            gradient = angle
            gradientColors = colors.toList()
        }

        fun setRadius(radius: Float) = cornerRadius(radius)

        /**
         * Colors are ordered start, center, end, with empty strings removed; start "#000000", end
         * "#FFFFFF" and an empty center leave a two-stop gradient.
         */
        fun setGradientColors(angle: GradientAngle, start: String, end: String, center: String) =
            setGradient(angle, *listOf(start, center, end).filter { it.isNotEmpty() }.toTypedArray())

        /**
         * -1 marks a missing resource. Only this call clears string colors; setGradient keeps
         * gradientRes, so resource colors set earlier are appended after the string colors.
         */
        fun setGradientRes(angle: GradientAngle, startRes: Int, endRes: Int, centerRes: Int) {
            gradient = angle
            gradientColors = emptyList()
            gradientRes = listOf(startRes, centerRes, endRes).filter { it != -1 }
        }

        fun gradient(angle: GradientAngle, startRes: Int, endRes: Int, centerRes: Int) =
            setGradientRes(angle, startRes, endRes, centerRes)

        fun build(): Drawable = createDrawable()

        fun stroke(color: String, width: Float) {
            strokeColor = color
            strokeWidth = width
        }

        fun createDrawable(): Drawable = GradientDrawable().apply {
            // Shape has only RECTANGLE here, so the when is exhaustive with one branch.
            shape = when (this@DrawableSpec.shape) {
                Shape.RECTANGLE -> GradientDrawable.RECTANGLE
            }
            cornerRadius = radius
            // The solid color is set first, and a gradient applied below replaces it.
            solid?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { setColor(it) }
            gradient?.let { angle ->
                val parsed = gradientColors.mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() } +
                    gradientRes.map { ContextCompat.getColor(AppContextProvider.getAppContext(), it) }
                // Fewer than two usable colors, for example one valid string and one unparsable
                // one, leaves no gradient, and any solid color stays in place.
                if (parsed.size >= 2) {
                    orientation = angle.orientation
                    colors = parsed.toIntArray()
                }
            }
            // Stroke width is rounded to whole pixels (1.6 becomes 2); an unparsable color skips
            // the stroke entirely.
            strokeColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?.let { setStroke(strokeWidth.roundToInt(), it) }
        }
    }

    class Builder(shape: Shape) : DrawableSpec(shape)
}
