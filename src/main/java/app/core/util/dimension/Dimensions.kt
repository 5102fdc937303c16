/*
 * Converts density-independent pixels to rounded pixels: 10 dp at density 1.5 gives 15.
 */
package app.core.util.dimension

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Context.toPixels(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
