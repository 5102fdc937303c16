/*
 * Clears the fragment model's loading flag once scrolling stops with the adapter's final item
 * visible, reading the list through the fragment's binding rather than the view passed in.
 */
package app.chat.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.databinding.HomeBinding
import com.mc.cpyr.chat.ui.HomeFragment

class HomeScrollListener(
    val homeFragment: HomeFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // Only the idle state is checked, so the flag stays untouched during drags and flings;
        // with 20 items, settling at last visible position 19 matches 20 - 1.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerView = (homeFragment.mBinding as HomeBinding).recyclerView
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // The list has settled on its last item: stop the loading state
            if (layoutManager.findLastVisibleItemPosition() == homeFragment.chatAdapter().items.size - 1) {
                homeFragment.mModel.loadingState().set(false)
            }
        }
    }
}
