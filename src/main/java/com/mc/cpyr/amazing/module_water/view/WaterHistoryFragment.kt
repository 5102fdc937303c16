/*
 * Shows a history list screen reachable through its route path. The fragment inflates a
 * toolbar-plus-list layout, makes the back button close the host activity, and feeds a vertical
 * RecyclerView adapter from the view model's historyData. One lazily created HistoryViewModel
 * serves both the observer and getViewModel.
 */
package com.mc.cpyr.amazing.module_water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.ui.databinding.ListToolbarBaseBinding
import app.water.ui.adapter.WaterMultiItemAdapter
import app.history.viewmodel.HistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import common.util.lazy.support.LazyFactory

@Route(path = "/water/page/history")
class WaterHistoryFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Built on first access of value and scoped to this fragment; NewInstanceFactory requires
     * HistoryViewModel to have a no-argument constructor.
     */
    private val viewModelLazy: Lazy<HistoryViewModel> = LazyFactory.create {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel::class.java)
    }
    private val adapter = WaterMultiItemAdapter()

    /**
     * Returned as ViewDataBinding but initLayout casts it back to ListToolbarBaseBinding, so both
     * must change together or the cast throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ListToolbarBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLayout() {
        with(binding as ListToolbarBaseBinding) {
            // Finishes the whole activity rather than popping this fragment.
            toolbar.setBackClickListener {
                requireActivity().finish()
            }

            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = adapter
        }

        // Each emitted list replaces the adapter's items wholesale through setList.
        viewModelLazy.value.historyData.observe(this) {
            this.adapter.setList(it)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
