package ui.animation

import android.util.TypedValue
import app.files.filter.AppComponentHolder.Companion.baseAppComponent

fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, baseAppComponent.context().resources.displayMetrics)
