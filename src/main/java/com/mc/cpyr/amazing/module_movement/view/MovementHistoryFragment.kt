/*
 * Shows movement history. initLayout makes the toolbar's back button finish the activity and sets
 * up a vertical list backed by MovementHistoryAdapter. It also pushes each value of the view
 * model's resultSubject into the adapter. The binding is cast to ToolbarListBinding, the type
 * createBinding inflates from movement_second_layout.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.databinding.running.layout.ToolbarListBinding
import app.core.common.module.movement.ui.adapter.MovementHistoryAdapter
import app.cache.pagelist.PageListViewModel
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Created on first access and scoped to this fragment through NewInstanceFactory.
     */
    private val historyViewModel: PageListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageListViewModel::class.java)
    }
    private val adapter: MovementHistoryAdapter = MovementHistoryAdapter()

    override fun getViewModel(): BaseViewModel = historyViewModel

    override fun initLayout() {
        (binding as ToolbarListBinding).toolbar.setBackClickListener { requireActivity().finish() }
        (binding as ToolbarListBinding).list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (binding as ToolbarListBinding).list.adapter = adapter
        // Observed with the fragment as lifecycle owner; each value replaces the adapter's items.
        historyViewModel.resultSubject.observe(this) { adapter.setItems(it) }
    }

    /**
     * Passing false for attachToParent leaves adding the root view to the caller, and the null
     * component means the default binding component is used.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<ToolbarListBinding>(inflater, R.layout.movement_second_layout, group, false, null)
}
