/*
 * Makes a fresh ForegroundColorSpan of color on every call, one per range.
 */
package app.vest.ui.span

import android.text.style.ForegroundColorSpan

class ColorSpanProvider(val builder: SpanBuilder, val color: Int) : () -> Any {
    override fun invoke(): Any = ForegroundColorSpan(color)
}
