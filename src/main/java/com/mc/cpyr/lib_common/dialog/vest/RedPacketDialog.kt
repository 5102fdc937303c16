/*
 * Shows a reward dialog that reads an amount, a money value and a maximum from its fragment
 * arguments, then fills a title, an animated money counter, a threshold label and a progress
 * layout from them. onActivityCreated does all of the view setup and relies on the binding already
 * existing. onStop cancels the progress layout's animator. The confirm and close views both just
 * dismiss the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import app.core.lib.common.ad.rule.AdRuleSet as ScreenUtils
import app.files.filter.AppComponentHolder.Companion.baseAppComponent
import com.mc.cpyr.lib_common.databinding.DialogRedPacketBinding
import com.mc.cpyr.lib_common.dialog.BaseDialog
import app.wallet.util.animateZoom as startScaleAnim
import com.mc.cpyr.lib_common.helper.format.money.MoneyFormatter
import com.mc.cpyr.lib_common.utils.animator.ValueAnimRunner
import app.util.display.dpToPx
import support.text.StringDecoder as ConcatStringDecoder
import support.text.StringDecoder

import support.text.StringDecoder as oo000oO

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseDialog<DialogRedPacketBinding>() {

    /**
     * Stays at 0 unless the arguments supply a value, and 0 selects the plain title instead of the
     * formatted amount.
     */
    @JvmField
    var amount: Float = defaultValue.toFloat()
    @JvmField
    var money: Float = defaultValue.toFloat()
    /**
     * An Int, unlike the two Float fields. It is shown after '满' in the threshold label and passed
     * to the progress layout as its maximum.
     */
    @JvmField
    var maxMoney = defaultValue

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRedPacketBinding {
        return DialogRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arguments = arguments
        // Without arguments, the fields keep their current values, either the defaults or whatever
        // was assigned to them directly.
        if (arguments != null) {
            amount = arguments.getFloat(oo000oO.oo00oo0o(byteArrayOf(), 105))
            money = arguments.getFloat(StringDecoder.decode(byteArrayOf(), 53))
            maxMoney = arguments.getInt(oo000oO.oo00oo0o(byteArrayOf(), 192))
        }

        if (amount == defaultValue.toFloat()) {
            binding.titleView.text = StringDecoder.decode(byteArrayOf(), 187)
        } else {
            val amountText = MoneyFormatter.getInstance().format(amount)
            val title = StringDecoder.decode(byteArrayOf(), 207) + amountText
            // A string that parseColor rejects throws, and runCatching turns that into 0. A parsed
            // colour that equals 0 is treated the same way, so both cases leave the title
            // unstyled.
            val color = runCatching { Color.parseColor(oo000oO.oo00oo0o(byteArrayOf(), 71)) }.getOrDefault(0)
            // enlarge and highlight the amount inside the title
            val spannable = SpannableString(title)
            if (color != 0) {
                // The title ends with amountText, so indexOf always finds it; the span covers its
                // first occurrence.
                val start = title.indexOf(amountText)
                if (start >= 0) {
                    // The true flag makes 15 a dip size rather than pixels.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, start + amountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(BackgroundColorSpan(color), start, start + amountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.titleView.text = spannable
        }

        val startValue = money

        // Each animated value is rounded to two decimals; for example, 12.345 becomes
        // Math.round(1234.5) = 1235, then 12.35.
        ValueAnimRunner(viewLifecycleOwner) { value: Float ->
            binding.moneyView.text = (Math.round(value * 100) / 100f).toString()
        }.start(binding.moneyView, 1000L, 66.01f, startValue)

        // The builder holds '满' plus maxMoney (for example "满20") before appendDecoded adds to it.
        binding.thresholdView.text = ConcatStringDecoder.appendDecoded(
            byteArrayOf(), 178, StringBuilder().append('满').append(maxMoney)
        )
        binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 51)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        binding.closeView.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.startScaleAnim(this)
        binding.progressLayout.setMMoney(money)
        binding.progressLayout.setMMax(maxMoney)
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = binding.progressLayout
        // The animator is cancelled and then cleared, so it does not keep running while the dialog
        // is stopped.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    // screen height minus a fixed margin of 74
    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() -
                baseAppComponent.context().dpToPx(74)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultValue = 0

        // decoded at class load; the results are not used
        init {
            StringDecoder.decode(byteArrayOf(), 151)
            oo000oO.oo00oo0o(byteArrayOf(), 16)
            StringDecoder.decode(byteArrayOf(), 253)
            StringDecoder.decode(byteArrayOf(), 123)
        }
    }
}
