/*
 * Shows a reward dialog and loads ads into it. In onActivityCreated it reads a base reward from
 * the arguments, multiplies it by the current multiplier, adds the product to the Formatting
 * singleton, and fills the amount, multiplier and gold views. It also starts a countdown and
 * places a Lottie overlay next to the confirm button once that button has been laid out. Clicking
 * confirm opens an ad dialog through AdDialogLauncher; the status callback tracks events,
 * dismisses the dialog, or reports a failure through the ActionDispatcher. The countdown container
 * is created in onActivityCreated and disposed in onDestroyView, and onStart sizes the window and
 * pins it to the top.
 */
package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.ui.drawable.AdFragmentView
import ui.animation.LottieOverlay
import ui.animation.OverlaySettings
import app.events.AdDialogLauncher
import app.storage.prefs.AppContextProvider
import app.reward.impl.Formatting
import app.wallet.util.NumberFormatter
import app.wallet.util.animateZoom
import app.config.pool.EventDispatcher as AdEvent
import app.config.pool.AppProxy
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder as TextComposer
import support.text.StringDecoder
import app.base.core.ActionDispatcher
import app.core.lib.common.ad.rule.AdRuleSet as DialogLayout
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit
import app.util.display.dpToPx
import io.reactivex.rxjava3.kotlin.subscribeBy

class RewardDialogFragment : BaseBindingDialogFragment<AdFragmentView>() {
    /**
     * Inflates with attachToParent false, so the binding's root is not added to group here.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): AdFragmentView {
        return AdFragmentView.inflate(inflater, group, false)
    }
    
    /**
     * Holds the countdown subscription. It is null outside the view's lifetime: created when
     * missing in onActivityCreated and cleared in onDestroyView, so a recreated view gets a fresh
     * container.
     */
    private var countdownDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    /**
     * Base reward, left at 0f when the arguments or the key are absent.
     */
    private var rewardAmount: Float = 0f
    /**
     * Stays 1 until onActivityCreated reads the value from Formatting.
     */
    private var multiplier: Int = 1
    
    private val presenter = ActionDispatcher(this)
    /**
     * The overlay is built on first access, which happens in the confirm button's layout listener.
     */
    val stateHolder by lazy(DefaultRewardStateFactory)
    
    object DefaultRewardStateFactory : () -> LottieOverlay {
        override fun invoke(): LottieOverlay {
            return LottieOverlay()
        }
    }
    
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 166)
            StringDecoder.decode(byteArrayOf(), 202)
        }
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stores this fragment on goldView under R.id.tag_dialog, so it can be read back with
        // getTag using the same id.
        binding.goldView.setTag(R.id.tag_dialog, this)
        // Extract reward amount
        rewardAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 19), 0f) ?: 0f
        // Initialize countdown
        if (countdownDisposable == null) {
            // The Observable.interval below emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, then
            // completes because of take(4). Each value reaches CountdownUpdater2 on the main
            // thread along with the total of 4.
            countdownDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        // Configure countdown
        countdownDisposable?.add(
            io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = CountdownUpdater2(this, 4L)
                )
        )
        // Report by the ordinal of the current overlay model
        when (OverlaySettings.model.ordinal) {
            // Only ordinals 1 and 2 send an event; any other model ordinal tracks nothing.
            1 -> {
                AdEvent.track(TextDecoder.decode(byteArrayOf(), 132))
            }
            2 -> {
                AdEvent.track(TextDecoder.decode(byteArrayOf(), 207))
            }
        }
        // 关闭按钮
        binding.closeView.apply {
            // The close button starts hidden. Its click sets result code -2, and
            // dismissAllowingStateLoss lets the dismissal go ahead even after the state has been
            // saved.
            visibility = View.GONE
            setOnClickListener {
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }
        
        // Update multiplier display
        multiplier = Formatting.getInstance().getMultiplier()
        binding.multipleText.text = multiplier.toString()
        
        // 金币
        val coinAmount = rewardAmount * multiplier
        Formatting.getInstance().addReward(coinAmount)
        binding.amountText.text =
            "${TextDecoder.decode(byteArrayOf(), 192)}${NumberFormatter.formatDecimal(rewardAmount, 2)}"
        binding.goldView.setGoldNum(rewardAmount)
        
        // The button's width is only known after layout, so positioning waits for this callback.
        // Removing the listener first means the overlay is shown once, not on every relayout.
        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // 移除自身避免重复调用 Remove self to avoid repeated calls
                v.removeOnLayoutChangeListener(this)
                // Centre of the button minus 40 dp. At density 2, a 200 px wide button gives 100 -
                // 80 = 20.
                val leftPos = (binding.confirmButton.width / 2)  - requireActivity().dpToPx(40)
                val topPos = requireActivity().dpToPx(10)
                stateHolder.show(binding.rootLayout, binding.confirmButton, leftPos,topPos)
            }
        })
        
        // Configure confirm button
        binding.confirmButton.apply {
            val label = getString(R.string.reward_confirm)
            // The plain label is used when privacy is required; otherwise the label goes through
            // appendDecoded.
            text = if (AppProxy.instance.isPrivacyRequired()) {
                label
            } else {
                TextComposer.appendDecoded(byteArrayOf(), 56, StringBuilder(), label)
            }
            animateZoom(viewLifecycleOwner)
            setOnClickListener {
                // Disables the button so a second click cannot launch another ad dialog. Nothing
                // in this class enables it again.
                isEnabled = false
                when (OverlaySettings.model.ordinal) {
                    1 -> {
                        AdEvent.track(StringDecoder.decode(byteArrayOf(), 114))
                    }
                    2 -> {
                        AdEvent.track(StringDecoder.decode(byteArrayOf(), 203))
                    }
                }
                // The callback branches on status.ordinal. Only 3, 5, 6 and 7 have branches; every
                // other status does nothing.
                AdDialogLauncher.show(StringDecoder.decode(byteArrayOf(), 145), childFragmentManager) { status ->
                    // Branch by the ordinal of the reported ad status
                    when (status.ordinal) {
                        
                        // For status 3, events are chosen first by model ordinal and then by
                        // source ordinal. Combinations not listed track nothing for that step.
                        3 -> {
                            when (OverlaySettings.model.ordinal) {
                                1 -> {
                                    AdEvent.track(TextDecoder.decode(byteArrayOf(), 33))
                                    when (OverlaySettings.source.ordinal) {
                                        1 -> AdEvent.track(StringDecoder.decode(byteArrayOf(), 116))

                                        6 -> AdEvent.track(
                                            StringDecoder.decode(byteArrayOf(), 217))

                                        7 -> AdEvent.track(
                                            StringDecoder.decode(byteArrayOf(), 80))

                                        8 -> AdEvent.track(
                                            TextDecoder.decode(byteArrayOf(), 206))
                                        
                                        9 -> {
                                            // Decode the XOR-chained bytes
                                            val bArr = byteArrayOf()
                                            (bArr.size - 1 downTo 1).forEach {
                                                bArr[it] = (bArr[it].toInt() xor bArr[it - 1].toInt()).toByte()
                                            }
                                            AdEvent.track(StringDecoder.decode(bArr, 104))
                                        }
                                    }
                                }
                                2 -> {
                                    AdEvent.track(TextDecoder.decode(byteArrayOf(), 17))
                                    when (OverlaySettings.source.ordinal) {
                                        1 -> AdEvent.track(
                                            TextDecoder.decode(byteArrayOf(), 50))

                                        6 -> AdEvent.track(
                                            StringDecoder.decode(byteArrayOf(), 199))

                                        8 -> AdEvent.track(
                                            StringDecoder.decode(byteArrayOf(), 224))

                                        9 -> {
                                            // Decode the XOR-chained bytes
                                            val bArr = byteArrayOf()
                                            (bArr.size - 1 downTo 1).forEach {
                                                bArr[it] = (bArr[it].toInt() xor bArr[it - 1].toInt()).toByte()
                                            }
                                            AdEvent.track(StringDecoder.decode(bArr, 121))
                                        }
                                    }
                                }
                                3 -> {
                                    if (OverlaySettings.source.ordinal == 9) {
                                        // Decode the XOR-chained bytes
                                        val bArr = byteArrayOf()
                                        (bArr.size - 1 downTo 1).forEach {
                                            bArr[it] = (bArr[it].toInt() xor bArr[it - 1].toInt()).toByte()
                                        }
                                        AdEvent.track(StringDecoder.decode(bArr, 32))
                                    }
                                }
                            }
                            // Model 1 tracks this extra event after its per-source event, whatever
                            // the source was.
                            if (OverlaySettings.model.ordinal == 1) {
                                AdEvent.track(
                                    StringDecoder.decode(byteArrayOf(), 74))
                            }
                        }
                        
                        // Dismissal is handed to presenter.post rather than done inside the
                        // callback.
                        5 -> presenter.post(DismissRunnable(this@RewardDialogFragment))
                        
                        // Status 6 hands the failure handling to AdFailureAction through the same
                        // dispatcher.
                        6 -> presenter.post(AdFailureAction(this@RewardDialogFragment))
                        
                        7 -> {
                            val text = getString(R.string.reward_status)
                            TextComposer.joinDecoded(byteArrayOf(), 20, text, text)
                        }
                    }
                }
            }
        }
        // Loads a second ad into adContainer with this fragment as owner. AdShowSuccessHandler
        // receives its status.
        AdDialogLauncher.launch(
            placementId = TextDecoder.decode(byteArrayOf(), 36),
            container = binding.adContainer,
            owner = this,
            onPreloaded = AdShowSuccessHandler
        )
    }
    
    /**
     * Only SHOW_SUCCESS has an effect: model 1 calls reportResume, model 2 tracks an event, and
     * any other model or status is ignored.
     */
    object AdShowSuccessHandler : (AdStatus) -> Unit {
        override fun invoke(it: AdStatus) {
            when (it) {
                AdStatus.SHOW_SUCCESS -> {
                    when (OverlaySettings.model.ordinal) {
                        1 -> {
                            AppContextProvider.reportResume()
                        }
                        2 -> {
                            AdEvent.track(StringDecoder.decode(byteArrayOf(), 226))
                        }
                    }
                }
                else -> Unit
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any countdown ticks still pending. Setting the field to null lets
        // onActivityCreated build a new container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }
    
    /**
     * Configure dialog appearance
     */
    override fun onStart() {
        super.onStart()
        // The width and height come from the AdRuleSet imported as DialogLayout. The window exists
        // only while the dialog does, hence the null-safe calls.
        dialog?.window?.setLayout(
            DialogLayout.dialogWidth(),
            DialogLayout.dialogHeight()
        )
        // Show the dialog at the top of the window
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
