/*
 * Shows a reward-progress dialog whose text, highlights and progress bar come from two floats, the
 * current amount and the target, read from the fragment arguments. Once the activity exists, it
 * reads them, formats and highlights the amount and the remaining gap, picks the button label by
 * the privacy check, and attaches click listeners that get this fragment. Stopping the dialog
 * cancels the progress animation.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import app.text.codec.Base64Codec
import support.text.StringDecoder as StringBuilders
import app.storage.prefs.AppContextProvider
import app.ad.dialog.BaseBindingDialogFragment
import app.dialog.handlers.MoneyTaskClickListener
import app.dialog.handlers.MoneyTaskCloseListener
import ui.animation.*
import app.ui.drawable.MoneyTaskDialogBinding
import app.wallet.util.DialogAnimUtils
import app.core.lib.common.ad.rule.AdRuleSet
import app.files.filter.AppComponentHolder
import app.config.pool.AppProxy

import support.text.StringDecoder
import common.util.lazy.support.LazyFactory

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<MoneyTaskDialogBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskDialogBinding {
        // attachToRoot is false, so the dialog base class decides where the inflated root is
        // attached.
        return DataBindingUtil.inflate<MoneyTaskDialogBinding>(
            inflater,
            R.layout.eyf,
            container,
            false
        )
    }

    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    @JvmField
    var money: Float = 0f
    @JvmField
    var max: Float = 0f


    /**
     * The arguments must be read before any text or progress is set; with no arguments, money and
     * max stay 0.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            money = getFloat(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 92)
            )
            max = getFloat(
                StringDecoder.decode(byteArrayOf(), 55)
            )
        }

        AppContextProvider.reportPause()


        // The default locale decides the decimal separator, and highlight gets this same formatted
        // string so it can find it inside the full text.
        val sBefore2 = String.format(Locale.getDefault(), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 253), money)
        val sAfter2 = "$sBefore2"
        binding.moneyText.text =
            highlight(sAfter2, sBefore2, 63, runCatching { Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 79)) }.getOrDefault(0), false)


        // The remaining gap never goes negative: max 10 and money 3 give 7, while money 12 gives
        // 0.
        val spend = if (max >= money) max - money else 0F

        val sBefore = String.format(Locale.getDefault(), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 105), spend)
        val builder = StringBuilder()
        StringBuilders.appendDecoded(byteArrayOf(), 27, builder, sBefore)
        // toInt truncates toward zero, so a max of 9.8 shows as 9; the highlight below uses the
        // same truncated text, so both must match.
        val sAfter = builder.append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 32)).append(max.toInt().toString()).append('\u5143').toString()

        binding.tipText.text =
            highlightEach(sAfter, arrayOf(sBefore, max.toInt().toString()), runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 71)) }.getOrDefault(0))


        var btnText: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 8)
        // The base label is extended only when the privacy check reports it is not required.
        if (!AppProxy.isPrivacyRequired()) {
            btnText = StringBuilders.buildDecoded(byteArrayOf(), 56, StringBuilder(), btnText)
        }
        binding.actionButton.text = btnText
        binding.actionButton.setOnClickListener(MoneyTaskClickListener(this))
        binding.closeView.setOnClickListener(MoneyTaskCloseListener(this))

        DialogAnimUtils.animateZoom(binding.actionButton, viewLifecycleOwner)
        binding.progressLayout.setMMoney(money)
        // The progress layout gets the amount as a float but the target truncated to an int.
        binding.progressLayout.setMMax(max.toInt())
    }

    override fun onStop() {
        super.onStop()
        // Clearing the field after cancelling means later code sees no animator until a new one is
        // set.
        binding.progressLayout.animator?.cancel()
        binding.progressLayout.animator = null
    }

    override fun getDialogHeight(): Int {
        // 74dp is converted to pixels for the current density: a 2000px screen at density 3 gives
        // 2000 - 222 = 1778.
        return AdRuleSet.getScreenHeight() - LazyFactory.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultZero = 0

        init {
            // Decoded once when the class loads; the results are not kept.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 114)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 140)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 161)
        }
    }
}
