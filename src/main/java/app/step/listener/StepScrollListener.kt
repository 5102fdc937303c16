/*
 * Once a scroll comes to rest, asks the SnapHelper which view it would snap to. It reads that
 * view's adapter position and selects the item in StepFragment.
 */
package app.step.listener

import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import androidx.recyclerview.widget.SnapHelper as SnapFinder

class StepScrollListener(
    val fragment: StepFragment,
    val snapHelper: SnapFinder
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. An empty list has no child to select.
        if (newState == 0 && recyclerView.getChildCount() > 0) {
            var position: Int? = null
            // A missing snap view or layout params leaves position null, and any exception is
            // swallowed; in both cases no selection happens.
            try {
                val currentPosition =
                    snapHelper.findSnapView(recyclerView.getLayoutManager())
                position = currentPosition?.layoutParams?.let {
                    (it as RecyclerView.LayoutParams).getViewAdapterPosition()
                }
            } catch (e: Exception) {
                // 无法定位对齐的条目时忽略
            }
            if (position != null) {
                StepFragment.selectItem(fragment, position)
            }
        }
    }
}
