/*
 * Shows step counts as a horizontal, page-snapping list of StepSnapshot cards, with the selected
 * card's steps, distance and minutes in the header. Each PageList emitted by the view model
 * rebuilds the shared items list, flags the last entry, and scrolls to it. Tapping a card goes
 * through StepItemClickListener to selectItem, which moves the flag and refreshes the header. The
 * adapter and items are public so the companion and listeners can work on the same state.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.display.dpToPx as dp
import app.events.AdDialogLauncher
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.ui.decoration.LinearSpacingItemDecoration
import app.wallet.util.NumberFormatter
import ui.holder.BindingViewHolder
import app.util.system.StatusBarUtils
import app.pages.json.handlers.PageList
import lib.app.core.module.step.databinding.FragmentStepBinding
import app.step.model.StepSnapshot
import app.step.listener.AdStatusCheck
import app.step.listener.StepItemClickListener
import app.step.listener.StepScrollListener
import app.step.adapter.StepProgressAdapter
import app.di.cache.TimeRepository
import support.text.StringDecoder as Base64Codec
import androidx.recyclerview.widget.PagerSnapHelper

@Route(path = "/steep/page/home")
class StepFragment : BaseBindingFragment<FragmentStepBinding>() {

    /**
     * NewInstanceFactory builds TimeRepository through its no-argument constructor, so the
     * repository must have one.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TimeRepository::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStepBinding {
        return FragmentStepBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter and items are shared with selectItem; the adapter shows items after setList, so
     * changing a snapshot in items changes what the adapter shows.
     */
    val adapter = StepProgressAdapter()
    var items = ArrayList<StepSnapshot>()

    override fun initLayout() {
        StatusBarUtils.setStatusBarLightMode(requireActivity(), true)
        binding.titleBar.setBackClickListener {
            requireActivity().finish()
        }
        AdDialogLauncher.launch(
            Base64Codec.decode(byteArrayOf(), 77),
            binding.adContainer,
            this,
            BindingViewHolder(),
            AdStatusCheck
        )
        val snapHelper = PagerSnapHelper()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(LinearSpacingItemDecoration(0, requireContext().dp(4)))
        adapter.setOnItemClickListener(StepItemClickListener(this))

        // The snap helper makes each fling stop on one card, and the same instance goes to
        // StepScrollListener.
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(StepScrollListener(this, snapHelper))

         viewModel.liveData.observe(this, Observer {
             val data = it as PageList
             // The header starts on the newest page, the last in the list, which matches the entry
             // flagged below.
             binding.stepsText.text = it.pages?.get(it.pages!!.size -1)?.pageCount.toString()
            updateStepStats(it.pages?.get(it.pages!!.size -1)?.pageCount ?: 0)
            // Clearing first makes each emission replace the list instead of appending to it.
            items.clear()
            it.pages?.forEach {state ->
                if (items.size == (data.pages?.size ?: 0) - 1) {
                    items.add(StepSnapshot(true,data.total,state.pageCount,state.timestamp))
                }else {
                    items.add(StepSnapshot(false, data.total,state.pageCount,state.timestamp))
                }
            }
            adapter.setList(items)
             // Scrolling to the end brings the flagged, newest card into view.
             binding.recyclerView.scrollToPosition(items.size - 1)
         })

    }

    fun updateStepStats(steps: Int) {
        // Distance is steps / 2000 in float; 3000 steps gives 1.5, shown with 2 as the digits
        // argument, and 1.5 * 60 gives 90 minutes.
        val distance = steps / 2000f
        binding.distanceText.text = NumberFormatter.formatDecimal(distance, 2)
        binding.minutesText.text = (distance * 60).toInt().toString()
    }

    companion object {

        // Moves the selection to the tapped item and shows its figures
        @JvmStatic
        fun selectItem(stepFragment: StepFragment, adapterPosition: Int) {
            // Tapping the already flagged card does nothing; otherwise the old flag is cleared
            // before the new one is set, so one card stays flagged.
            if (!stepFragment.items[adapterPosition].goalReached) {
                stepFragment.items.firstOrNull { it.goalReached }?.goalReached =
                    false
                stepFragment.items[adapterPosition].goalReached =
                    true
                stepFragment.binding.stepsText.text =
                    stepFragment.items[adapterPosition].steps.toString()
                stepFragment.updateStepStats(stepFragment.items[adapterPosition].steps)
                stepFragment.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
