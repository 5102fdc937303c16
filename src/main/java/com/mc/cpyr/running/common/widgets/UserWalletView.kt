/*
 * Shows a single centred balance TextView in a FrameLayout. The text view is built in code and
 * exposed as binding.tvBalance for callers to set.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class UserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class Views(val tvBalance: TextView)

    val binding = Views(TextView(context).apply { gravity = Gravity.CENTER })

    init {
        addView(binding.tvBalance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
