/*
 * The scratch screen. It shows the view model's items as lines of text, and each refresh makes the
 * cover opaque and visible again and sets the next award type from the data holder's prize source.
 * The close button scratches while the cover is visible and refreshes otherwise. Scratching fades
 * the cover out over half a second, then sets rateLive to 1, and for a GOLD award requests GGL
 * gold whose result goes to GoldRewardObserver.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.BalanceRepository
import app.mirorio.ui.award.ButtonLayoutListener
import app.mirorio.ui.award.GoldRewardObserver
import app.mirorio.ui.award.HideImageAnimatorListener
import app.mirorio.ui.scratch.databinding.App
import app.mirorio.viewmodel.MirorioViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import ui.animation.LottieOverlay

/** The scratch card: a card of random ticket numbers hides a weighted prize; scratching a gold card posts GGL gold. */
@Route(path = "/mirorio/pages/scratch")
class MirorioFragment : Fragment() {

    private lateinit var binding: App
    val viewModel: MirorioViewModel by lazy { ViewModelProvider(this).get(MirorioViewModel::class.java) }
    /**
     * Holds a Lazy rather than delegating, so callers reach the overlay through
     * lottieOverlay.value.
     */
    val lottieOverlay = lazy { LottieOverlay() }
    var autoMode = false

    fun requireBinding(): ViewDataBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = App.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemsLive.observe(viewLifecycleOwner) { binding.ticketNumbers.text = it.joinToString("\n") }
        // Any 0 posted to rateLive starts a new card; the 1 written after a scratch does not.
        viewModel.rateLive.observe(viewLifecycleOwner) { if (it == 0f) refresh() }
        binding.content.closeButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        binding.content.closeButton.setOnClickListener {
            // With the cover visible a tap scratches; once the fade has run, the next tap deals a
            // new card.
            if (binding.content.imageView.visibility == View.VISIBLE) scratch() else refresh()
        }
        // Deals the first card as soon as the view is ready.
        refresh()
    }

    fun refresh() {
        binding.content.imageView.alpha = 1f
        binding.content.imageView.visibility = View.VISIBLE
        viewModel.awardTypeLive.value = viewModel.dataHolder().prizeLazy.value.nextValue()
    }

    private fun scratch() {
        val cover = binding.content.imageView
        val listener = HideImageAnimatorListener(this)
        ObjectAnimator.ofFloat(cover, View.ALPHA, 1f, 0f).apply {
            duration = 500L
            // The listener gets the fraction from 0 to 1 while the cover's alpha falls from 1 to
            // 0.
            addUpdateListener { listener.update(it.animatedFraction) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = listener.onStart(animation)

                override fun onAnimationEnd(animation: Animator) {
                    // rateLive and the gold request are updated before listener.onEnd runs.
                    viewModel.rateLive.value = 1f
                    if (viewModel.awardTypeLive.value == GameAwardType.GOLD) requestGold()
                    listener.onEnd(animation)
                }
            })
        }.start()
    }

    private fun requestGold() {
        // Without a threshold source the amount falls back to viewModel.pageSize; a null result
        // from fetchBalance means nothing is observed.
        val amount = BalanceRepository.getThresholdSource(GoldType.GGL)?.maxAttempts ?: viewModel.pageSize
        BalanceRepository.fetchBalance(requireContext(), GoldType.GGL, amount.toString())
            ?.observe(viewLifecycleOwner, GoldRewardObserver(this, GoldType.GGL))
    }

    class Owner(val fragment: MirorioFragment)

    companion object {
        fun refreshCard(fragment: MirorioFragment) = fragment.refresh()
    }
}
