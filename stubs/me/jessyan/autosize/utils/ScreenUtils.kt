// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan:autosize is not served here).
package me.jessyan.autosize.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {
    /** Width and height of the default display, in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
