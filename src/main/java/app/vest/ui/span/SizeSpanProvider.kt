/*
 * Makes a fresh AbsoluteSizeSpan per call; size is read as dp.
 */
package app.vest.ui.span

import android.text.style.AbsoluteSizeSpan

class SizeSpanProvider(val builder: SpanBuilder, val size: Int) : () -> Any {
    override fun invoke(): Any = AbsoluteSizeSpan(size, true)
}
