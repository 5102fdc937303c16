/*
 * Builds every child in code rather than from a layout. The back icon and the title sit directly
 * in the FrameLayout, while the coin icon and balance text share one LinearLayout that is the
 * single click target for onActionClick. Clicks read toolbarListener when they happen, so it can
 * be set or replaced after construction, and while it is null clicks do nothing. The title comes
 * only from android:text in XML, and flyTargetView hands out the coin icon.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A page's title bar: back on the left, the title in the middle, the wallet balance (the withdraw button) on the right. */
class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface ToolbarListener {
        fun onActionClick()
        fun onBackClick()
    }

    var toolbarListener: ToolbarListener? = null

    private val backView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
        setOnClickListener { toolbarListener?.onBackClick() }
    }

    private val titleView = TextView(context).apply {
        textSize = 17f
    }

    private val coinView = ImageView(context).apply {
        setImageResource(android.R.drawable.star_on)
    }

    private val balanceView = TextView(context).apply {
        textSize = 14f
    }

    init {
        // 48dp in pixels: on a density 3 screen this is 144 px, and the coin icon uses half of it,
        // 72 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val wallet = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(coinView, LinearLayout.LayoutParams(size / 2, size / 2))
            addView(balanceView)
            setOnClickListener { toolbarListener?.onActionClick() }
        }
        addView(wallet, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END or Gravity.CENTER_VERTICAL))
        attrs?.let {
            // Reads android:text from the XML attributes; recycle then returns the TypedArray.
            val a = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            titleView.text = a.getText(0)
            a.recycle()
        }
    }

    fun setWalletBalance(balance: Int) {
        balanceView.text = balance.toString()
    }

    fun flyTargetView(): ImageView = coinView
}
