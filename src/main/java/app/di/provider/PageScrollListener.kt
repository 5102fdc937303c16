package app.di.provider

import androidx.recyclerview.widget.RecyclerView
import app.base.common.core.ui.list.AdStatusCallback
import app.feature.home.di.provider.databinding.FragmentListBinding

class PageScrollListener(view: RecyclerView, val controller: RecyclerListFragment, presenter: AdStatusCallback) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = super.onScrolled(recyclerView, dx, dy).run {
        if (!recyclerView.canScrollVertically(1)) {
            controller.viewModel.loadMore(false)
        }

        controller.binding.let {
            (it as FragmentListBinding).swipeRefreshLayout
        }.let {
            it.setEnabled(!recyclerView.canScrollVertically(-1))
        }
    }
}
