/*
 * A spacer whose height follows the top system window inset and whose width takes the size the
 * parent offers. A changed inset triggers a new layout, and the insets are passed on unconsumed.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var insetTop = 0

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (insetTop != insets.systemWindowInsetTop) {
            insetTop = insets.systemWindowInsetTop
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), insetTop)
    }
}
