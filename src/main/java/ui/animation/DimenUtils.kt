/*
 * Converts a dp value to pixels using the application context's display metrics.
 */
package ui.animation

import android.util.TypedValue
import app.files.filter.AppComponentHolder.Companion.baseAppComponent

fun Float.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, baseAppComponent.context().resources.displayMetrics)
