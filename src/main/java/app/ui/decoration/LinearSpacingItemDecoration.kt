/*
 * Adds gaps between items for a plain LinearLayoutManager; grid managers and other types are
 * skipped. The direction comes from the orientation argument, not from the layout manager. The
 * first and last items can take edgeSpacing, where -1 means use spacing instead. When vertical,
 * the gaps are bottom offsets. When horizontal, they are right offsets, and edge gaps are only
 * added when includeBoundary is set.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingItemDecoration(
    private val orientation: Int, // 布局方向（横向、纵向）
    private val spacing: Int, // item间的间距
    private val edgeSpacing: Int = -1, // 顶部、底部（横向）左侧、右侧的间距
    private val includeBoundary: Boolean = false // 是否包含首尾边距
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // An empty adapter gives -1 here.
        val lastPosition = state.itemCount - 1  // 最后一个item的索引
        val position = parent.getChildLayoutPosition(view)
        // A view without a layout position keeps only what super set.
        if (position == RecyclerView.NO_POSITION) return
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                //为所有item设置上下左右的边距
                outRect[0, 0, 0] = spacing
                // A single item is both first and last and takes this branch, so it never gets a
                // top edge offset.
                if (position == lastPosition) {     //最后一个item的下边距设置为edgeSpacing
                    edgeSpacing.let {
                        outRect[0, 0, 0] = if (edgeSpacing == -1) spacing else edgeSpacing
                    }
                } else if (position == 0) {         //第一个item的上边距设置为edgeSpacing
                    // With spacing 8 and edgeSpacing 20, the first item gets top 20 and bottom 8.
                    edgeSpacing.let {
                        outRect[0, if (edgeSpacing == -1) spacing else edgeSpacing, 0] = spacing
                    }

                }else {
                    outRect[0, 0, 0] = spacing
                }
            } else {
                if (position == lastPosition) {
                    if (includeBoundary) {
                        // With includeBoundary off, the last item gets no offsets at all, so
                        // nothing trails the list.
                        outRect[0, 0, if (edgeSpacing == -1) spacing else edgeSpacing] = 0
                    } else {
                        outRect[0, 0, 0] = 0
                    }

                } else if (position == 0) {
                    if (includeBoundary) {
                        // The first item gets left set to the edge value and right set to spacing.
                        // Every later item except the last gets right only.
                        outRect[if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing] = 0
                    } else {
                        outRect[0, 0, spacing] = 0
                    }
                } else {
                    outRect[0, 0, spacing] = 0
                }

            }
        }
    }
}
