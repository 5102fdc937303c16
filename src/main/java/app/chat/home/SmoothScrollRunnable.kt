/*
 * Smoothly scrolls the chat list to its end plus an extra margin, using a duration derived from
 * the distance and the fragment's speed factor; nothing happens when the offset is negative.
 */
package app.chat.home

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import common.util.lazy.support.LazyFactory
import com.mc.cpyr.chat.ui.HomeFragment

class SmoothScrollRunnable(
    val fragment: HomeFragment,
    val recyclerView: RecyclerView
) : Runnable {

    override fun run() {
        val range = recyclerView.computeVerticalScrollRange()
        val offset = recyclerView.computeVerticalScrollOffset()
        val extent = recyclerView.computeVerticalScrollExtent()
        if (offset >= 0) {
            val dp = Resources.getSystem()
                .displayMetrics
                .density
            val extra = LazyFactory.dpToPx(dp * 20)
            // Remaining distance is range minus offset minus extent plus extra, so range 3000,
            // offset 2000, extent 800 and extra 60 give 260 px.
            val d = (range - offset - extent + extra).toInt()
            val total = d.toFloat()
            // Longer distances scroll with a higher speed factor
            val factor =
                if (total <= 360) {
                    fragment.speedFactor
                } else {
                    val base = fragment.speedFactor
                    // Above 360 px the factor rises by 0.2 for distances under 1000 px and by 0.5
                    // from 1000 px on.
                    val boost = if (total < 1000) 0.2f else 0.5f
                    base + boost
                }
            // The duration in ms is distance divided by factor, truncated, so 260 px with a factor
            // of 1.0 takes 260 ms.
            val duration = (total / factor).toInt()
            recyclerView.smoothScrollBy(
                0,
                d,
                AccelerateDecelerateInterpolator(),
                duration
            )
        }
    }
}
