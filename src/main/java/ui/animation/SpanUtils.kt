/*
 * Builds SpannableStrings that style substrings. highlight gives the first occurrence of one
 * target a size, a colour and optional bold. highlightAll and highlightEach colour the first
 * occurrence of each target in turn. Every span uses exclusive-exclusive flags, so text inserted
 * at a span's edges is not styled.
 */
package ui.animation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.ColorInt
import app.util.text.TextLogHelper

fun applySizeSpan(string: SpannableString, size: Int, start: Int, end: Int) {
    // The true flag makes size a dp value rather than pixels.
    string.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun highlight(
    s: String,
    target: String?,
    size: Int,
    @ColorInt color: Int,
    bold: Boolean
): SpannableString {
    val string = SpannableString(s)
    target?.let {
        // A colour of 0 skips all styling, size included, and returns the plain text.
        if (color == 0) return@let
        val start = s.indexOf(it)
        // Only the first match is styled; if the target is absent, the string is returned
        // unstyled.
        if (start < 0) return@let
        applySizeSpan(string, size, start, start + it.length)
        TextLogHelper.setForegroundSpan(
            color, string, start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        applyStyleIf(string, bold, start, start + it.length)
    }
    return string
}

fun highlightAll(
    s: String, targets: Array<String?>,
    @ColorInt color: Int, bold: Boolean
): SpannableString {
    val string = SpannableString(s)
    if (color == 0) return string
    for (target in targets) {
        // Null entries are skipped.
        if (target == null) continue
        val start = s.indexOf(target)
        // A missing target returns at once, so later targets are not styled: with targets "a",
        // "x", "b" in "ab", only "a" is coloured.
        if (start < 0) return string
        TextLogHelper.setForegroundSpan(
            color, string, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        applyStyleIf(string, bold, start, start + target.length)
    }
    return string
}

fun applyStyleIf(string: SpannableString, bold: Boolean, start: Int, end: Int) {
    if (bold) {
        TextLogHelper.setStyleSpan(
            Typeface.BOLD,
            string,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun highlightEach(
    s: String, targets: Array<String?>,
    @ColorInt color: Int
): SpannableString = highlightAll(s, targets.copyOf(), color, false)
