/*
 * Shows a titled list of day records: the cursor of DayRecordStore feeds MovementAdapter, and
 * clicks on item children go to a MovementClickListener built with this fragment. initLayout casts
 * binding to FrameListBinding, which is the type createBinding inflates from
 * movement_first_layout. It also builds the title with optional coloured parts, starts
 * AdDialogLauncher on the container, and wires the toolbar's back button to finish the activity
 * and its menu button to RouteNavigator.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.AdDialogLauncher
import ui.holder.BindingViewHolder
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.databinding.running.layout.FrameListBinding
import callback.AdStatusHandler
import callback.MovementClickListener
import adapter.MovementAdapter
import app.cache.pagelist.DayRecordStore
import app.device.info.RouteNavigator
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.StringDecoder as oo000oO

@Route(path = "/movement/page/home")
class MovementFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory builds
     * DayRecordStore through its no-argument constructor.
     */
    val movementViewModel: DayRecordStore by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DayRecordStore::class.java)
    }

    /**
     * There is one adapter per fragment instance, and the cursor observer replaces its data.
     */
    private val adapter: MovementAdapter = MovementAdapter()

    override fun initLayout() {
        (binding as FrameListBinding).list.adapter = adapter
        (binding as FrameListBinding).list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter.setOnItemChildClickListener(MovementClickListener(this))

        val title = oo000oO.oo00oo0o(byteArrayOf(), 101)
        val highlights = arrayOf<String?>()
        // A colour string that fails to parse gives 0, which the check below treats as no
        // highlighting.
        val highlightColor = runCatching { Color.parseColor(oo000oO.oo00oo0o(byteArrayOf(), 57)) }.getOrDefault(0)
        val titleText = SpannableString(title)
        // Colour each highlighted part where it first appears in the title
        if (highlightColor != 0) {
            for (highlight in highlights) {
                if (highlight != null) {
                    // Only the first occurrence is found; with title "Daily steps" and highlight
                    // "steps", start is 6 and the span covers 6 up to 11.
                    val start = title.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge
                    // uncoloured.
                    TextLogHelper.setForegroundSpan(highlightColor, titleText, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        (binding as FrameListBinding).titleText.text = titleText

        // Loads the slot into the container, tied to this fragment
        AdDialogLauncher.launch(oo000oO.oo00oo0o(byteArrayOf(), 74), (binding as FrameListBinding).container, this, BindingViewHolder(), AdStatusHandler)

        (binding as FrameListBinding).toolbar.setBackClickListener { requireActivity().finish() }
        (binding as FrameListBinding).toolbar.setMenuClickListener { RouteNavigator.navigateTo(requireContext(), oo000oO.oo00oo0o(byteArrayOf(), 22)) }

        // Observed with the fragment as lifecycle owner; a null cursor value passes null items to
        // setList.
        movementViewModel.cursor.observe(this) { adapter.setList(it?.items) }
    }


    /**
     * Returns the lazily built store, so the first call here creates it.
     */
    override fun getViewModel(): BaseViewModel = movementViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<FrameListBinding>(inflater, R.layout.movement_first_layout, group, false, null)

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
