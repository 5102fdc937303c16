/*
 * Lists the PrioritizedItem entries of an EnvelopeTestLanding scene in a RecyclerView. initData
 * copies the scene's fragments into items. initView sorts a copy of that list and gives it to a
 * MultiTypeAdapter, which renders each entry with StatusAdapter and shows counters, so items is
 * only filled if initData runs first.
 */
package app.scene.ui.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.gallery.model.PrioritizedItem
import app.mvvm.base.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import app.scene.speed.EnvelopeTestLanding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.ui.binding2.ListDetailBinding
import app.ui.choice.adapter.StatusAdapter
import com.drakeet.multitype.MultiTypeAdapter

class ListDetailFragment() : BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    /**
     * Stays null for any scene that is not an EnvelopeTestLanding, so the list shows nothing.
     */
    var items: List<PrioritizedItem>? = null
    override fun getLayoutId(): Int = R.layout.fragment_list_detail

    override fun initData() {

        when (val scene = (mModel as ScenesViewModel).getScene()) {
            is EnvelopeTestLanding -> {
                items = scene.fragments
            }
        }
    }

    override fun initView() {
        (mBinding as ListDetailBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The lazy delegate only defers creation to its first use just below, and each initView
        // call builds a new adapter.
        val adapter by lazy {
            MultiTypeAdapter().apply {
                // registers the item delegate for PrioritizedItem
                register(PrioritizedItem::class, StatusAdapter().apply {

                    showCounter = true
                })
            }
        }
        (mBinding as ListDetailBinding).recyclerView.adapter = adapter
        // Sorting a copy leaves the list held by items unchanged, and a null or empty copy leaves
        // the adapter's items as they were.
        val itemsNew = items?.toMutableList()
        itemsNew?.let {
            if (it.isNotEmpty()) {
                if (it.size > 1) {
                    // Uses PrioritizedItem's natural ordering.
                    it.sort()
                }
                // replaces the adapter's items
                adapter.items = it
            }
        }
        // Runs even when no items were assigned, so the list redraws with whatever the adapter
        // already holds.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
