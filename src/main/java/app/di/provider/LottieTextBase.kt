/*
 * Observes a channel's load results. Each emission first stops the refresh spinner, so it ends
 * even on a null result or null data. Only then does it replace the adapter's items and redraw the
 * whole list.
 */
package app.di.provider

import androidx.lifecycle.Observer
import app.core.base.common.data.result.AwardEvent
import app.news.core.feature.list.databinding.RecyclerListBinding
import com.drakeet.multitype.MultiTypeAdapter

/** Shows a channel's loaded rows in its list and ends the pull-to-refresh. */
class LottieTextBase(
    private val fragment: RecyclerListFragment,
    private val adapter: MultiTypeAdapter
) : Observer<AwardEvent<List<Any>>> {
    override fun onChanged(result: AwardEvent<List<Any>>?) {
        (fragment.binding as RecyclerListBinding).refreshLayout.isRefreshing = false
        val rows = result?.data ?: return
        adapter.items = rows
        adapter.notifyDataSetChanged()
    }
}
