/*
 * Extension that resolves a color resource against the TextView's own context with ContextCompat
 * and sets it as the text color.
 */
package ui.widget

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.applyTextColor(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))
