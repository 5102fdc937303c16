package app.vest.ui.span

import android.text.SpannableString
import android.text.Spanned

/** A text whose parts equal to given strings get the spans of a provider. */
class SpanBuilder {
    var spannable: SpannableString = SpannableString("")

    fun applySpan(provider: () -> Any, vararg targets: String) {
        for (target in targets) {
            if (target.isEmpty()) continue
            var index = spannable.indexOf(target)
            while (index >= 0) {
                spannable.setSpan(provider(), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = spannable.indexOf(target, index + target.length)
            }
        }
    }
}
