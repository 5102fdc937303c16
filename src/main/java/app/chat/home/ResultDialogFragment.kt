/*
 * Shows a result dialog with two choice buttons, filled from fields the caller sets before
 * onActivityCreated runs: score, hasReward, isFirstShow and onChoiceSelected. When score is
 * non-null, hasReward picks the layout: a reward amount with an enlarged tail, or a score line
 * plus a randomized result value. Once button1 is laid out, an overlay from LottieOverlay is
 * anchored to it. The sheet's peek height is taken from the screen height.
 */
package app.chat.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.lib.common.ad.rule.AdRuleSet
import app.base.ui.BaseDialogFragment
import account.info.AwardInfo
import app.chat.home.ui.binding.ResultBinding
import app.home.viewmodel.ResultViewModel
import support.text.StringDecoder as Base64Codec
import app.overlay.LottieOverlay
import app.widget.util.display.dp
import cn.siandroidlu.gdctsoptic.yj.R
import app.util.display.dpToPx
import kotlin.random.Random
import support.text.StringDecoder as oo000oO

class ResultDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ResultBinding
    /**
     * Receives 1 for button1 and 2 for button2; when null, a click only dismisses the dialog.
     */
    public var onChoiceSelected: ((Int) -> Unit)? = null
    /**
     * Read and cleared in onActivityCreated, so only the first non-reward render on this instance
     * uses the base of 200.
     */
    var isFirstShow = false
    private val viewModel by lazy {
        ViewModelProvider(this).get(ResultViewModel::class.java)
    }
    var hasReward = false
    var score: AwardInfo? = null
    /**
     * Holds the overlay view returned by showAt, so the next layout pass can pass it to
     * detachFromParent before showing a new one.
     */
    var popupView: View? = null
    private val transitionHelper by lazy {
        LottieOverlay(
            oo000oO.oo00oo0o(byteArrayOf(), 122),
            Base64Codec.decode(byteArrayOf(), 113)
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing.
        binding.button1.setOnClickListener {
            dismissAllowingStateLoss()
            onChoiceSelected?.invoke(1)
        }
        binding.button2.setOnClickListener {
            dismissAllowingStateLoss()
            onChoiceSelected?.invoke(2)
        }
        // With score null, both result layouts keep their default visibility and no text is set.
        score?.let {
            if (hasReward) {
                binding.rewardTitle.isVisible = true
                binding.rewardAmount.isVisible = true
                binding.scoreText.isVisible = false
                binding.resultText.isVisible = false
                val str = getString(R.string.ay7, it.award)
                // The formatted string needs at least two characters, or setSpan below gets a
                // negative start and throws; the size 40 is in pixels.
                val span = SpannableString(str)
                // enlarge the last two characters
                span.setSpan(
                    AbsoluteSizeSpan(40),
                    span.length - 2,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.rewardAmount.setText(span)
                binding.button1.text = Base64Codec.decode(byteArrayOf(), 128)
            } else {
                binding.rewardTitle.isVisible = false
                binding.rewardAmount.isVisible = false
                binding.scoreText.isVisible = true
                binding.resultText.isVisible = true
                binding.scoreText.text = getString(R.string.ujz, it.award)
                // shown value: around 200 the first time, otherwise around the award, off by up to 20
                var temp = if (isFirstShow){
                    isFirstShow = false
                    // nextInt excludes its upper bound, so this gives 180 to 219.
                    Random.nextInt(-20,20) + 200
                } else{
                    // For an award of 150 the shown value is 130 to 169.
                    it.award.toInt() + Random.nextInt(-20,20)
                }
                binding.resultText.text =
                    Html.fromHtml(getString(R.string.s_f, temp.toString()))
            }
        }
        // The overlay is positioned only after button1 has a size, which it lacks at this point in
        // onActivityCreated.
        binding.button1.doOnLayout {
            transitionHelper.detachFromParent(popupView)
            popupView = transitionHelper.showAt(
                binding.container.parent as ViewGroup,
                binding.button1,
                0f.dp,
                0f.dp,
                60f.dp
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getPeekHeight(): Int {
        // For a 2000 px screen at density 3, 48 dp is 144 px, giving 1856; without a context, 50
        // is subtracted instead.
        return AdRuleSet.screenHeight() - (context?.dpToPx(48) ?: 50)
    }
}
