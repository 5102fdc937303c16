/*
 * Gives items in a non-grid LinearLayoutManager a gap chosen by layout position, with the last
 * position getting none; other layout managers keep the superclass offsets.
 */
package app.withdraw.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *给Item设置间距
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    //普通布局间距依赖布局方向

    val lanes = 1
    val x = 1
    val spacing = 2

    override	fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val count = state.itemCount - 1//如果是最后一个
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        if (childLayoutPosition == -1) return

        // GridLayoutManager extends LinearLayoutManager, so it is excluded explicitly.
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (x == 1) {
                //先设置基本值
                outRect.set(0, 0, 0, spacing)
                // count is checked first: with three items, positions 0, 1, 2 get bottom gaps 2,
                // 2, 0 and position 0 a top gap of 2; a lone item matches count and gets none.
                when (childLayoutPosition) {
                     count -> outRect.set(0, 0, 0, 0)
                    0 -> outRect.set(0, spacing, 0, spacing)
                    else-> outRect.set(0, 0, 0, spacing)
                }
            } else {//item与item之间有间隔
                when (childLayoutPosition) {
                    //最后一个
                     count -> outRect.set(0, 0, 0, 0)
                    //其余的
                    else-> outRect.set(0, 0, spacing, 0)
                }
            }

        }
    }

}
