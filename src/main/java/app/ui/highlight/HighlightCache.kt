/*
 * Loads entries through a lazily built store, keeps them in items and adds their durations into
 * totalSize, then shows that total on a card and in an action section. runStep resets and refills
 * both fields, then rebuilds the card's description and footer. createScope calls getTitle and
 * getSummary once, so its text shows the total held at that moment. The first action clears every
 * loaded entry and subtracts its duration, the other two only wait, and isEnabled reads the total
 * left by the latest run or clear.
 */
package app.ui.highlight

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import app.cache.loader.PackageCacheLoader
import app.cache.task.CacheTask
import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.fragment.cleanup.CleanupStep
import app.media.model.Album
import support.text.StringDecoder as StringCodec
import app.util.format.SizeFormatter
import app.util.text.TextLogHelper as SpanHelper
import cn.siandroidlu.gdctsoptic.yj.R
import kotlinx.coroutines.delay
import support.text.StringDecoder

class HighlightCache : CleanupStep() {

    /**
     * Built on first use in runStep or the first action; both cast it to CacheTask before calling
     * it.
     */
    private val store by lazy {
        PackageCacheLoader(StringCodec.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 234))
    }
    /**
     * Filled by runStep and read by the first action, so that action only clears what the last run
     * loaded.
     */
    private val items = ArrayList<Album>()
    private var totalSize = 0L

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 45)
        }
    }

    /**
     * Description and footer are read from totalSize now; runStep later replaces them through
     * scope.
     */
    override fun createScope(): Card =
        Card(
            type = 1,
            key = StringCodec.decode(byteArrayOf(), 238),
            title = StringCodec.decode(byteArrayOf(), 102),
            subtitle = "",
            summary = StringDecoder.decode(byteArrayOf(), 232),
            description = getTitle(),
            url = StringCodec.decode(byteArrayOf(), 98),
            header = StringDecoder.decode(byteArrayOf(), 46),
            footer = getSummary()
        ).apply { index = 11; hint = "" }

    override val handler: Section get() {
        val actions = ArrayList<NamedAction>()
        actions.add(
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 247),
                block = {
                    items.forEach {
                        (store as CacheTask).clearEntries(it)
                        // Keeps totalSize matching the entries still left, so isEnabled can turn
                        // false after a clear.
                        totalSize -= it.duration
                    }
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                name = StringCodec.decode(byteArrayOf(), 22),
                block = {
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                name = StringCodec.decode(byteArrayOf(), 231),
                block = {
                    delay(700)
                    true
                }
            )
        )
        return Section(StringCodec.decode(byteArrayOf(), 162), "", actions)
    }

    /**
     * Strict comparison: a total of exactly 20971520 gives false, and 20971521 gives true.
     */
    override fun isEnabled(input: Any?): Boolean = totalSize > 20971520L

    /**
     * Builds the footer text around the formatted size, then colours and bolds the first place
     * that size appears.
     */
    private fun getSummary(): CharSequence {
        val size = SizeFormatter.value(totalSize) + SizeFormatter.unit(totalSize)
        val builder = StringBuilder()
        SpanHelper.appendBytesAndString(byteArrayOf(), 126, builder, size)
        val text = SpanHelper.appendDecodedResult(byteArrayOf(), 225, builder)
        val spannable = SpannableString(text)
        // A colour that fails to parse becomes 0, which equals Color.TRANSPARENT, so the text
        // comes back with no spans.
        val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 216)) }.getOrDefault(0)
        if (color != Color.TRANSPARENT) {
            val part = size
            val index = text.indexOf(part)
            // If the size text is not found in the built string, the text is returned without
            // styling.
            if (index < 0) return spannable
            SpanHelper.setForegroundSpan(color, spannable, index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpanHelper.setStyleSpan(Typeface.BOLD, spannable, index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Same steps as getSummary, with different decode arguments for the text and the colour.
     */
    private fun getTitle(): CharSequence {
        val size = SizeFormatter.value(totalSize) + SizeFormatter.unit(totalSize)
        val builder = StringBuilder()
        SpanHelper.appendBytesAndString(byteArrayOf(), 182, builder, size)
        val text = SpanHelper.appendDecodedResult(byteArrayOf(), 244, builder)
        val spannable = SpannableString(text)
        val color = runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 83)) }.getOrDefault(0)
        if (color != Color.TRANSPARENT) {
            val part = size
            val index = text.indexOf(part)
            if (index < 0) return spannable
            SpanHelper.setForegroundSpan(color, spannable, index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpanHelper.setStyleSpan(Typeface.BOLD, spannable, index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    override val iconRes: Int get() = R.drawable.hc1

    /**
     * Any Exception thrown while loading makes the step return false, and items and totalSize keep
     * whatever was added before the failure.
     */
    override suspend fun runStep(input: Any?): Boolean = try {
        // Resetting first keeps repeated runs from adding the same entries and sizes twice.
        items.clear()
        totalSize = 0L
        (store as CacheTask).loadPackages { album ->
            items.add(album)
            totalSize += album.duration
        }
        // Runs after loading ends, so the card text shows the final total.
        scope.description = getTitle()
        scope.footer = getSummary()
        true
    } catch (e: Exception) {
        false
    }
}
