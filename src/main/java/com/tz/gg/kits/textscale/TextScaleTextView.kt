/*
 * A text view that passes itself and its attributes to App at construction, with default style 0,
 * then calls autoSize on every attach to a window.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.text.App

/** A TextView whose text size follows the app's text scale. */
open class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val textScale = App(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textScale.autoSize()
    }
}
