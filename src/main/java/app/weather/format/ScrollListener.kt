package app.weather.format

import com.dn.cxs.dragonking.weather.widget.ScrollMode

/**
 * Receives scroll offsets and mode changes from a scrolling view.
 */
interface ScrollListener {
    /**
     * 滚动改变
     * @param deltaX x轴滚动值
     * @param deltaY y轴滚动值
     */
    fun onScrolled(deltaX: Int, deltaY: Int)

    /**
     * 滚动模式改变
     * @param mode 新的滚动模式
     */
    fun onScrollModeChanged(mode: ScrollMode)
}
