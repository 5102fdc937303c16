package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape
import kotlin.math.roundToInt

object DrawableLoader {

    @JvmStatic
    fun create(shape: Shape): Builder = Builder(shape)

    @JvmStatic
    fun builder(shape: Shape): Builder = Builder(shape)

    open class DrawableSpec(private val shape: Shape) {
        private var radius = 0f
        private var solid: String? = null
        private var strokeColor: String? = null
        private var strokeWidth = 0f

        fun cornerRadius(radius: Float) {
            this.radius = radius
        }

        fun solidColor(color: String) {
            solid = color
        }

        fun stroke(color: String, width: Float) {
            strokeColor = color
            strokeWidth = width
        }

        fun createDrawable(): Drawable = GradientDrawable().apply {
            shape = when (this@DrawableSpec.shape) {
                Shape.RECTANGLE -> GradientDrawable.RECTANGLE
            }
            cornerRadius = radius
            solid?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { setColor(it) }
            strokeColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?.let { setStroke(strokeWidth.roundToInt(), it) }
        }
    }

    class Builder(shape: Shape) : DrawableSpec(shape)
}
