/*
 * A GradientDrawable preset to a solid colour; setCornerRadius takes whole pixels and converts
 * them to the float radius.
 */
package app.base.ui.widget.view.shape.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** A rectangle filled with [color], with rounded corners. */
class RoundRectDrawable(context: Context?, @ColorInt color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
