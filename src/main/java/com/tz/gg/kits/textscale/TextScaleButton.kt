/*
 * A button that passes itself, its attributes and its default button style to App at construction,
 * then calls autoSize each time it is attached to a window.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.ui.text.App

/** A Button whose text size follows the app's text scale. */
open class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    val textScale = App(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textScale.autoSize()
    }
}
