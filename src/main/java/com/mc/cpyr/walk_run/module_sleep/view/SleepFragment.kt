/*
 * Shows a sleep timer screen reached through an ARouter path, with a lazily created SleepViewModel
 * bound to the inflated layout. initLayout sets up toolbar navigation, launches an ad into the
 * layout's ad container, and observes timerRunning so the action button's look and label follow
 * the timer state. A tap starts the timer, and it records a start time and an open time range only
 * when startTime is still zero. A long press on a running timer goes to onTimerClick either at
 * once or after a countdown dialog returns. Both listeners read and write the view model's
 * startTime, timerRunning and sleepRecords.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.databinding.card.BindingBase
import app.sleep.timer.SleepViewModel
import app.countdown.model.ItemListState
import app.events.AdDialogLauncher
import app.ui.dialog.AdStatusHandler
import ui.holder.BindingViewHolder
import app.device.info.RouteNavigator
import app.wallet.util.ToastUtils
import support.text.StringDecoder as StringCodec
import app.countdown.ui.CountdownDialogFragment
import app.weather.view.getLifeQueueOf
import app.ui.dialog.AnimationEvent
import support.text.StringDecoder as oo000oO

@Route(path = "/sleep/page/home")
class SleepFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * NewInstanceFactory builds SleepViewModel with its no-argument constructor, and lazy delays
     * this until first access, so getViewModel and initLayout share one instance scoped to this
     * fragment.
     */
    private val viewModelLazy: Lazy<SleepViewModel> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }
    val sleepViewModel: SleepViewModel
        get() = viewModelLazy.value

    override fun getViewModel(): BaseViewModel = sleepViewModel

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): ViewDataBinding {
        // attachToParent is false, so the base class decides where the root view is added.
        return BindingBase.inflate(
            layoutInflater,
            viewGroup, false
        )
    }

    /**
     * Every use casts binding to BindingBase, which holds because createBinding inflates
     * BindingBase.
     */
    override fun initLayout() {
        (binding as BindingBase).setViewModel(sleepViewModel)

        (binding as BindingBase).toolbar.apply {
            setBackClickListener {
                // Back closes the hosting activity rather than popping this fragment.
                requireActivity().finish()
            }
            setMenuClickListener {
                val context: Context = requireContext()
                RouteNavigator.navigateTo(context, oo000oO.oo00oo0o(byteArrayOf(), 8))
            }
        }

        AdDialogLauncher.launch(
            oo000oO.oo00oo0o(byteArrayOf(), 196),
            (binding as BindingBase).adContainer,
            this,
            BindingViewHolder(),
            AdStatusHandler
        )

        // The fragment is the lifecycle owner. Each change of timerRunning redraws the button with
        // radius 24: while running, the gradient uses two decoded color strings; while stopped, it
        // uses two color resources.
        sleepViewModel.timerRunning.observe(this) {
            if (it) {
                (binding as BindingBase).actionButton.background = DrawableLoader.Builder(
                    Shape.RECTANGLE
                ).apply {
                    setRadius(24f)
                    setGradientColors(
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        StringCodec.decode(byteArrayOf(), 108),
                        StringCodec.decode(byteArrayOf(), 233),
                        ""
                    )
                }.build()
                (binding as BindingBase).actionButton.text = oo000oO.oo00oo0o(byteArrayOf(), 146)
            } else {
                (binding as BindingBase).actionButton.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    setRadius(24f)
                    setGradientRes(
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        R.color.sleep_button_start,
                        R.color.sleep_button_end,
                        -1
                    )
                }.build()
                (binding as BindingBase).actionButton.text = StringCodec.decode(byteArrayOf(), 217)
            }
            // The timer text is refreshed after every state change, so it matches the new button
            // state.
            sleepViewModel.refreshTimerText()
        }

        // Starts the timer; the first start also stores a new record
        (binding as BindingBase).actionButton.setOnClickListener { view ->
            val model = sleepViewModel
            // A null timerRunning value is not equal to false, so taps do nothing until the value
            // has been set.
            if (view is AppCompatButton && model.timerRunning.value == false) {
                // A zero startTime means no session has started yet. For example, a start at 1000
                // ms stores TimeRange(1000, null) with the end left open.
                if (model.startTime == 0L) {
                    val now = System.currentTimeMillis()
                    model.startTime = now
                    model.sleepRecords.items.add(ItemListState.TimeRange(now, null))
                    // fetchRecords runs after the add, so it sees the new record.
                    model.fetchRecords()
                }
                model.timerRunning.value = true
                model.refreshTimerText()
            }
        }

        // Under three minutes the timer is stopped at once with a hint; otherwise the dialog result stops it
        (binding as BindingBase).actionButton.setOnLongClickListener {
            // Returning true consumes the long press, so no click follows even when nothing is
            // done.
            if (sleepViewModel.timerRunning.value == false) {
                return@setOnLongClickListener true
            }

            // 3 * 60 * 1000 is 180000 ms. A timer started 100000 ms ago takes this branch.
            if (System.currentTimeMillis() - sleepViewModel.startTime < 3 * 60 * 1000) {
                ToastUtils.showErrorToast(StringCodec.decode(byteArrayOf(), 67))
                sleepViewModel.onTimerClick((binding as BindingBase).actionButton)
                return@setOnLongClickListener true
            }

            CountdownDialogFragment().showForResult(childFragmentManager, oo000oO.oo00oo0o(byteArrayOf(), 219)) {
                // This runs only in the dialog's result callback. It queues an AnimationEvent
                // before the same onTimerClick call that the short-session branch makes.
                this@SleepFragment.getLifeQueueOf().enqueue(AnimationEvent(this@SleepFragment))
                sleepViewModel.onTimerClick((binding as BindingBase).actionButton)
            }
            return@setOnLongClickListener true
        }

    }

}
