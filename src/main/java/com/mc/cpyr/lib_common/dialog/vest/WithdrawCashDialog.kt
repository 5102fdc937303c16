/*
 * Shows a withdrawal-result dialog fragment. Once the activity is created, it reads money and
 * maxMoney from the arguments and fills the content, title and button texts from decoded strings.
 * It then wires the button and close listeners and passes both amounts to the circular progress
 * bar. Arguments must be set before that callback, since they are read only there.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder as DecodedStringBuilder
import app.ad.dialog.BaseBindingDialogFragment
import app.dialog.handlers.WithdrawCashCopyListener
import app.dialog.handlers.WithdrawCashCloseListener
import ui.animation.highlight
import app.ui.drawable.WithdrawCashBinding
import app.wallet.util.animateZoom
import app.core.lib.common.ad.rule.AdRuleSet as AppSize
import app.files.filter.AppComponentHolder.Companion.baseAppComponent
import app.config.pool.EventDispatcher as EventReporter
import support.text.StringDecoder as StringCipher
import app.util.display.dpToPx as dip

/**
 * 提现到账dialog
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog: BaseBindingDialogFragment<WithdrawCashBinding>() {
    companion object {
        const val ZERO = 0

        /**
         * Runs three decode calls when the companion is first loaded; their results are discarded.
         */
        init {
            Base64Codec.decode(byteArrayOf(), 130)
            Base64Codec.decode(byteArrayOf(), 191)
            Base64Codec.decode(byteArrayOf(), 77)
        }
    }

    /**
     * A ColorDrawable with color 0 gives a fully transparent background behind the dialog content.
     */
    override fun createBackground(): Drawable =
        ColorDrawable(0)

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to the fragment machinery.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): WithdrawCashBinding {
        return WithdrawCashBinding.inflate(inflater, group, false)
    }

    /**
     * Both amounts stay 0 unless the arguments carry values for the keys read in
     * onActivityCreated.
     */
    @JvmField
    var money: Float = 0f
    @JvmField
    var maxMoney = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(StringCipher.decode(byteArrayOf(), 221))
        // With null arguments both amounts keep their current values, 0 on a fresh instance.
        arguments?.let {
            money = it.getFloat(StringCipher.decode(byteArrayOf(), 150))
            maxMoney = it.getFloat(StringCipher.decode(byteArrayOf(), 21))
        }

        // toInt truncates toward zero, so a maxMoney of 29.9 is shown as 29.
        val maxMoneyInt = maxMoney.toInt().toString()
        val contentBuilder = StringBuilder()
        DecodedStringBuilder.appendWithValue(byteArrayOf(), 63, contentBuilder, maxMoneyInt)
        // The built text and the truncated amount go to highlight; a colour string that
        // Color.parseColor rejects becomes 0 through runCatching.
        val text = DecodedStringBuilder.buildContentText(byteArrayOf(), 126, contentBuilder)
        (binding as WithdrawCashBinding).tvContent.text =
            highlight(text, maxMoneyInt, 63, runCatching { Color.parseColor(StringCipher.decode(byteArrayOf(), 24)) }.getOrDefault(0), false)
        val titleBuilder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 130))
        // 获取应用名称，失败时为空
        val appName = try {
            // Any failure here, such as a zero labelRes making getString throw, is caught, and an
            // empty name is appended to the title.
            val packageManager = baseAppComponent.context().packageManager
            val packageInfo = packageManager.getPackageInfo(baseAppComponent.context().packageName, 0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        (binding as WithdrawCashBinding).tvSuc.text =
            DecodedStringBuilder.buildTitleText(byteArrayOf(), 221, titleBuilder.append(appName))
        // Reaching or passing the maximum picks the first button text; for example, money 30 with
        // maxMoney 30 takes the first branch, and 29.5 takes the second.
        if (money >= maxMoney) {
            (binding as WithdrawCashBinding).btHb.text = Base64Codec.decode(byteArrayOf(), 49)
        } else {
            (binding as WithdrawCashBinding).btHb.text = StringCipher.decode(byteArrayOf(), 10)
        }
        (binding as WithdrawCashBinding).btHb.animateZoom(this)
        (binding as WithdrawCashBinding).btHb.setOnClickListener(WithdrawCashCopyListener(this))
        (binding as WithdrawCashBinding).imgClose.setOnClickListener(WithdrawCashCloseListener(this))
        (binding as WithdrawCashBinding).circleProgressBar.setMMoney(money)
        (binding as WithdrawCashBinding).circleProgressBar.setMMax(maxMoney.toInt())

    }

    /**
     * Width is the screen width minus 74dp in pixels; on a 1080 px screen at density 3 that is
     * 1080 - 222 = 858.
     */
    override fun getDialogWidth(): Int {
        return AppSize.screenWidth() - baseAppComponent.context().dip(74)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
