package app.view.util

import android.content.Context

object UnitConverter {
    /**
     * sp转像素
     */
    @JvmStatic
    fun spToPx(context: Context, spValue: Float): Int {
        val fontScale = context
            .applicationContext
            .resources
            .displayMetrics
            .scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
