/*
 * Lets a String call ui.animation.highlight on itself; every other argument passes through
 * unchanged.
 */
package app.main.core.common.text

import android.text.SpannableString
import androidx.annotation.ColorInt

fun String.highlight(target: String?, size: Int, @ColorInt color: Int, bold: Boolean): SpannableString =
    ui.animation.highlight(this, target, size, color, bold)
