/*
 * The turntable screen. It inflates MoneyDialogBinding, loads the config through RequestCenter
 * into TurntableViewModel, and fills the reward list from the config's prizes. A spin needs a
 * loaded config, no spin already running, and a positive spinCount. It draws a sector index from a
 * weighted pool, lowers the count in both the LiveData and the config, advances every unfinished
 * prize, and turns the wheel for three seconds. Rotation start and end go through spinEvents to
 * ResultObserver, and at the end any remaining spins hand over to AutoClickLambda.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.animation.AnimationEvent
import app.config.BalanceRepository
import app.config.pool.WeightedPool
import app.di.request.RequestCenter
import app.home.model.TurntableConfig.RewardItem
import app.lottery.turntable.databinding.MoneyDialogBinding
import app.lottery.turntable.listener.AutoClickLambda
import app.lottery.turntable.listener.ResultObserver
import app.lottery.turntable.listener.TurntableItemClickListener
import app.turntable.ui.RewardListAdapter
import app.turntable.vm.ConfigConsumer
import app.turntable.vm.ErrorConsumer
import app.turntable.vm.TurntableViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.text.StringDecoder

/** The turntable page: a spin picks a sector from the weighted table and posts its gold to the coins server. */
@Route(path = "/lottery/dial")
class LotteryFragment : Fragment() {

    lateinit var binding: ViewDataBinding
    var clickCount = 0
    /**
     * The same list backs the adapter, so it is refilled in place instead of being replaced.
     */
    val items = ArrayList<RewardItem>()

    private val viewModel by lazy { ViewModelProvider(this).get(TurntableViewModel::class.java) }
    private val spinEvents = MutableLiveData<AnimationEvent>()
    private val adapter by lazy { RewardListAdapter(items) }
    /**
     * Entry i gets weight SECTOR_WEIGHTS[i]; the eight weights sum to 100.
     */
    private val sectors = WeightedPool<Int>().apply {
        SECTOR_WEIGHTS.forEachIndexed { index, weight -> add(WeightedPool.WeightedItem(index), weight) }
    }
    /**
     * Set when a spin starts and cleared only in onAnimationEnd, so taps during the rotation are
     * ignored.
     */
    private var spinning = false

    fun viewModel(): TurntableViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as MoneyDialogBinding
        binding.rewardList.adapter = adapter
        adapter.setOnItemChildClickListener(TurntableItemClickListener(this))
        spinEvents.observe(viewLifecycleOwner, ResultObserver(this))
        viewModel.configLiveData.observe(viewLifecycleOwner) { config ->
            items.clear()
            items.addAll(config.prizes)
            adapter.notifyDataSetChanged()
            binding.residueView.autoLottery = config.autoClickEnabled
        }
        viewModel.spinCount.observe(viewLifecycleOwner) { binding.residueView.autoNum = it }
        // Writes into the loaded config; before any config arrives, toggling the switch has no
        // effect.
        binding.residueView.setSwitchListener { _, checked ->
            viewModel.configLiveData.value?.let {
                it.autoClickEnabled = checked
                viewModel.refresh()
            }
        }
        binding.content.confirmButton.setOnClickListener { spin() }
        // defaultIfEmpty passes an empty response on as an empty string, and results are handled
        // on the main thread.
        viewModel.addDisposable(
            RequestCenter.request(StringDecoder.decode(byteArrayOf(), 212))
                .defaultIfEmpty("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigConsumer(viewModel), ErrorConsumer(viewModel))
        )
    }

    private fun spin() {
        val config = viewModel.configLiveData.value ?: return
        val left = viewModel.spinCount.value ?: 0
        // With spinCount null or 0, or while a spin is running, the tap is ignored.
        if (spinning || left <= 0) return
        spinning = true
        val result = sectors.pickItem()
        viewModel.resultLive.value = result
        // The new count goes to both the LiveData and the config, so the UI and the stored config
        // stay in step.
        viewModel.spinCount.value = left - 1
        config.spinCount = left - 1
        config.lastSpinTime = System.currentTimeMillis()
        // Each prize below its target moves up by one; progress 4 with target 5 becomes 5 and sets
        // isFull, while a prize already at its target is unchanged.
        config.prizes.forEach {
            if (it.progress < it.target) {
                it.progress++
                if (it.progress == it.target) it.isFull = true
            }
        }
        adapter.notifyDataSetChanged()
        viewModel.refresh()

        val turntable = (binding as MoneyDialogBinding).turntableView
        // Eight weights give 45° per sector.
        val sector = 360f / SECTOR_WEIGHTS.size
        // The rotation always starts from 0. For value 2 it ends at 1800 + 360 − 2.5 × 45 =
        // 2047.5°, which is 247.5° modulo 360.
        ObjectAnimator.ofFloat(turntable, View.ROTATION, 0f, 360f * 5 + 360f - (result.value + 0.5f) * sector).apply {
            duration = 3000L
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    spinEvents.value = AnimationEvent.StartEvent(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    spinning = false
                    spinEvents.value = AnimationEvent.EndEvent(animation)
                    // left − 1 is the count remaining after this spin; automatic play continues
                    // only while spins remain and the fragment is still added.
                    if (left - 1 > 0 && isAdded) AutoClickLambda(this@LotteryFragment).invoke(left - 1)
                }
            })
        }.start()
    }

    fun requestGold(type: GoldType) {
        // Without a threshold source no request is sent; otherwise its maxAttempts is passed as
        // the amount string.
        val amount = BalanceRepository.getThresholdSource(type)?.maxAttempts ?: return
        BalanceRepository.fetchBalance(requireContext(), type, amount.toString())
    }

    fun showTip(tip: String) {
        (binding as MoneyDialogBinding).tipText.text = tip
    }

    companion object {
        /**
         * The array length sets the number of sectors and the angle of each one.
         */
        private val SECTOR_WEIGHTS = intArrayOf(30, 20, 15, 12, 10, 7, 4, 2)

        fun tipHost(fragment: LotteryFragment): LotteryFragment = fragment
    }
}
