// Stand-in for GrenderG's Toasty (JitPack only, not served here): custom() builds a plain Toast with
// the icon and the text on a rounded background in the tint colour.
package es.dmoral.toasty

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun custom(
        context: Context, message: CharSequence, icon: Drawable?, tintColor: Int, textColor: Int,
        duration: Int, withIcon: Boolean, shouldTint: Boolean
    ): Toast {
        val density = context.resources.displayMetrics.density
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding((24 * density).toInt(), (12 * density).toInt(), (24 * density).toInt(), (12 * density).toInt())
        layout.background = GradientDrawable().apply {
            cornerRadius = 24 * density
            setColor(if (shouldTint) tintColor else Color.DKGRAY)
        }
        // A null icon with withIcon set just drops the icon here, where Toasty throws
        // IllegalArgumentException.
        if (withIcon && icon != null) {
            val iconView = ImageView(context)
            iconView.setImageDrawable(icon.mutate().apply { setTint(textColor) })
            val size = (24 * density).toInt()
            layout.addView(iconView, LinearLayout.LayoutParams(size, size).apply { marginEnd = (8 * density).toInt() })
        }
        val textView = TextView(context)
        textView.text = message
        textView.setTextColor(textColor)
        textView.textSize = 16f
        layout.addView(textView)
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = layout
        toast.duration = duration
        return toast
    }
}
