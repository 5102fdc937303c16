/*
 * The HistoryRepository view model holds the day groups. Its entriesData stream carries today's
 * cups, which showCups draws as the list, the ring percentage and a count text. addCup appends a
 * cup to today's group, creating that group if none matches today, and emits the list. It then
 * saves through Tracker and shows WaterDialogFragment once the save succeeds.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.device.info.RouteNavigator
import app.history.viewmodel.HistoryRepository
import app.json.Tracker
import ui.animation.DateUtils
import app.schedule.model.DaySnapshot
import app.ui.databinding.WalkPageBaseBinding
import app.water.ui.WaterProgressListener
import app.water.ui.adapter.WaterRecordAdapter
import app.water.ui.dialog.WaterDialogFragment
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.text.StringDecoder

/** Today's cups of water: a ring towards [DAILY_CUPS], the list of today's cups and a button that logs one more. */
@Route(path = "/water/page/home")
class WaterFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * NewInstanceFactory builds the repository with its no-argument constructor, scoped to this
     * fragment.
     */
    private val viewModelLazy: Lazy<HistoryRepository> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(HistoryRepository::class.java)
    }
    private val adapter = WaterRecordAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.walk_page, container, false)

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun initLayout() {
        with(binding as WalkPageBaseBinding) {
            toolbar.setBackClickListener { requireActivity().finish() }
            toolbar.setMenuClickListener { RouteNavigator.navigateTo(requireContext(), HISTORY_PATH) }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            actionButton.setOnClickListener { addCup() }
        }
        // An empty list is drawn first, so the ring and text read 0/8 before any data arrives.
        showCups(emptyList())
        viewModelLazy.value.entriesData.observe(this) { showCups(it) }
    }

    private fun showCups(cups: List<DaySnapshot.TimedGroup.GroupItem>) {
        adapter.setList(cups)
        // Integer percent, capped at 100. For example, 3 cups give 3*100/8 = 37, and 9 cups give
        // 112, which is shown as 100.
        val percent = (cups.size * 100 / DAILY_CUPS).coerceAtMost(100)
        (binding as WalkPageBaseBinding).apply {
            progressView.progress = percent
            statusText.text = "${cups.size}/$DAILY_CUPS"
        }
        // The animation runs from 0 up to the new percent on each call and passes its values to
        // WaterProgressListener.
        ValueAnimator.ofInt(0, percent).apply {
            addUpdateListener(WaterProgressListener(this@WaterFragment))
        }.start()
    }

    private fun addCup() {
        val repository = viewModelLazy.value
        val now = System.currentTimeMillis()
        // Today's group is the first one whose timestamp falls on the current day.
        val index = repository.entries.groups.indexOfFirst { !DateUtils.isDifferentDay(it.timestamp) }
        // With no such group, a new one stamped now is added, and its empty list receives the cup.
        val cups = if (index == -1) {
            arrayListOf<DaySnapshot.TimedGroup.GroupItem>().also {
                repository.entries.groups.add(DaySnapshot.TimedGroup(now, it))
            }
        } else {
            repository.entries.groups[index].items
        }
        cups.add(DaySnapshot.TimedGroup.GroupItem(true, now))
        // Emits the same list object that was just changed.
        repository.entriesData.emit(cups)
        // The repository holds the subscription. A failed save shows nothing; the dialog appears
        // only on success.
        repository.addDisposable(
            Tracker.track(StringDecoder.decode(byteArrayOf(), 55), repository.entries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ WaterDialogFragment().show(childFragmentManager, null) }, {})
        )
    }

    companion object {
        const val DAILY_CUPS = 8
        private const val HISTORY_PATH = "/water/page/history"
    }
}
