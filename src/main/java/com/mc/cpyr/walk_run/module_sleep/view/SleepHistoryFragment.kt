/*
 * Shows sleep history as a vertical list: it inflates a shared list layout, points the back button
 * at the host activity, and feeds every emission of the view model's step items into the adapter,
 * while giving the base class that same view model through getViewModel.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.databinding.card.ListBaseBinding
import app.ui.dialog.adapter.SleepDialogAdapter
import app.sleep.timer.StepViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/sleep/history/home")
class SleepHistoryFragment : BaseBindingFragment<ListBaseBinding>() {

    /**
     * Created lazily on first use; NewInstanceFactory builds StepViewModel through its no-argument
     * constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(StepViewModel::class.java)
    }

    private val historyAdapter = SleepDialogAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListBaseBinding {
        return ListBaseBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        // Back finishes the whole host activity rather than popping this fragment.
        binding.titleBar.setBackClickListener { requireActivity().finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = historyAdapter

        // Each emitted list is handed to the adapter as a whole.
        viewModel.stepItems.observe(this, Observer {
            historyAdapter.setItems(it)
        })

    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

}
