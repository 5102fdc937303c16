/*
 * Supplies a cleanup step with its card metadata, a section of three timed actions, and a run that
 * stores a highlighted message. runStep accepts only a non-empty String. It then builds a message
 * around a random number from 1 to 10 on Providers.Main and stores the result of highlight, with
 * that number colored, in scope.url. Each action in handler returns true after a 700 ms pause.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.crash.log.ProcessUtils
import app.fragment.cleanup.CleanupStep
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import core.dispatch.Providers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import support.text.StringDecoder

class HighlightPlugin : CleanupStep() {
    override fun createScope() = Card(
        7,
        title = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 200),
        key = StringDecoder.TextDecoder(byteArrayOf(), 225),
        desc = "",
        hint = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 61),
        permission = StringDecoder.TextDecoder(byteArrayOf(), 182),
        action = StringDecoder.TextDecoder(byteArrayOf(), 224),
        params = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 127),
        unit = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 56)
    ).apply {
        sortOrder = 21
        note = ""
    }

    /**
     * The getter builds a new Section and action list on each read. The first action kills
     * background apps, the second runs HighlightKeywords on Providers.Main, and the third only
     * waits.
     */
    override val handler: Section
        get() = Section(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 186),
            "",
            listOf(
                NamedAction(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 78)) {
                    ProcessUtils.killBackgroundApps()
                    delay(700)
                    true
                },
                NamedAction(StringDecoder.TextDecoder(byteArrayOf(), 103)) {
                    withContext(Providers.Main, HighlightKeywords(this@HighlightPlugin))
                    delay(700)
                    true
                },
                NamedAction(StringDecoder.TextDecoder(byteArrayOf(), 173)) {
                    delay(700)
                    true
                }
            )
        )

    override suspend fun runStep(size: Any?): Boolean {
        // Null or non-String input ends the step with false before any work is switched to the
        // main dispatcher.
        val input = size as? String ?: return false
        if (input.isEmpty()) return false

        return withContext(Providers.Main) {
            // The same number string is written into the builder and passed as the only key, so
            // highlight colors where it first appears; for example, "7" found at index 12 gets a
            // span from 12 to 13.
            val number = (1..10).random().toString()
            val builder = StringBuilder()
            TextLogHelper.appendBytesAndString(byteArrayOf(), 195, builder, number)
            val text = TextLogHelper.appendDecodedResult(byteArrayOf(), 248, builder)
            scope.url = highlight(text, number)
            true
        }
    }

    override val iconRes: Int get() = R.drawable.e7b

    private fun highlight(content: String, vararg keys: String?): SpannableString {
        val color = Color.parseColor(StringDecoder.TextDecoder(byteArrayOf(), 7))
        val spannable = SpannableString(content)
        // A parsed color of Color.TRANSPARENT skips all spans and leaves the text plain.
        if (color != Color.TRANSPARENT) {
            for (keyword in keys) {
                if (keyword != null) {
                    // Only the first occurrence of each keyword gets a span; later repeats in the
                    // text stay uncolored.
                    val start = content.indexOf(keyword)
                    // Stops at the first keyword that is not in the text
                    if (start < 0) break
                    TextLogHelper.setForegroundSpan(
                        color,
                        spannable,
                        start,
                        start + keyword.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The spannable is returned even when no span was set.
        return spannable
    }
}
