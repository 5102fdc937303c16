/*
 * Makes a fresh StyleSpan per call; style takes Typeface style flags.
 */
package app.vest.ui.span

import android.text.style.StyleSpan

class StyleSpanProvider(val builder: SpanBuilder, val style: Int) : () -> Any {
    override fun invoke(): Any = StyleSpan(style)
}
