package app.view.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

/**
 * 绝对定位
 */
object ViewLocator {
    @JvmStatic
    fun getViewRectOffset(view: View, offsetX: Int, offsetY: Int): Rect {
        val coords = IntArray(2)
        view.getLocationInWindow(coords)
        val mX = coords[0]
        val mY = coords[1]
        
        // 获取屏幕实际尺寸（物理像素）
        val wm = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 195)) as WindowManager
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(metrics)
        val width = metrics.widthPixels
        
        val wmr = view.context.getSystemService(Base64Codec.decode(byteArrayOf(), 12)) as WindowManager
        val metricsr = DisplayMetrics()
        @Suppress("DEPRECATION")
        wmr.defaultDisplay.getRealMetrics(metricsr)
        val height = metricsr.heightPixels
        
        // 使用取模运算循环定位
        var actualX = mX % width
        var actualY = mY % height
        
        // 处理负坐标
        if (actualX < 0) actualX += width
        if (actualY < 0) actualY += height
        
        // 创建矩形并应用偏移
        val rect = Rect()
        rect.set(
            actualX, actualY,
            actualX + view.measuredWidth,
            actualY + view.measuredHeight
        )
        rect.offset(-offsetX, -offsetY)
        return rect
    }
}
