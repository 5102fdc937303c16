/*
 * A text view whose setGoldNum writes the amount through NumberFormatter.formatDecimal with 2 as
 * its second argument.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.wallet.util.NumberFormatter

/** Shows a gold amount. */
class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setGoldNum(num: Float) {
        text = NumberFormatter.formatDecimal(num, 2)
    }
}
