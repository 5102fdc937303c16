/*
 * Wraps a click callback so clicks within the interval after the last accepted click are dropped.
 */
package app.ui.view

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防抖动点击监听器
 */
class DebouncedClickListener (
    private val interval: Long,
    private val unit: TimeUnit,
    private val onClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val intervalInMillis = unit.toMillis(interval)
        // Strictly greater: with 500 ms, a click exactly 500 ms later is ignored.
        if (now - lastClickTime > intervalInMillis) {
            lastClickTime = now
            onClick.invoke(v)
        }
    }
}
