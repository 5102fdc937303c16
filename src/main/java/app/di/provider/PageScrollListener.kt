/*
 * Listens to list scrolling, asks the view model for a refresh when the bottom is reached and
 * allows the refresh layout only at the top.
 */
package app.di.provider

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter as AdStatusCallback
import app.news.core.feature.list.databinding.RecyclerListBinding as FragmentListBinding

class PageScrollListener(view: RecyclerView, val controller: RecyclerListFragment, presenter: AdStatusCallback) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = super.onScrolled(recyclerView, dx, dy).run {
        // Direction 1 checks downward, so refresh(false) is requested on every scroll callback
        // while the list sits at the bottom.
        if (!recyclerView.canScrollVertically(1)) {
            controller.viewModel().refresh(false)
        }

        // The cast throws if the binding is another type.
        controller.binding.let {
            (it as FragmentListBinding).refreshLayout
        }.let {
            // Direction -1 checks upward, so the layout is enabled only when the list is at its
            // top.
            it.setEnabled(!recyclerView.canScrollVertically(-1))
        }
    }
}
