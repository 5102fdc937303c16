/*
 * Finishes a cleanup run by deleting the cache for each task the runner holds and summing the
 * freed size. It then builds a result message that contains the formatted size and sets a new card
 * header. Last, it stores the message as the card's footer with the size coloured. The runner's
 * task reference is cleared right after the loop.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.util.file.FileHelper as PackageCache
import app.util.text.TextLogHelper as TextHelper
import support.text.StringDecoder

class AnimationEvent(val runner: StartupTaskRunner) {
    suspend operator fun invoke() {
        // Adds task.installTime only when deleting that task's versionName cache succeeds. Failed
        // deletions add nothing, and a null task list leaves the total at 0.
        var totalSize = 0L
        
        // 删除各任务对应的缓存，并累计释放的大小
        runner.getTasks()?.forEach { task ->
            if (PackageCache.delete(task.versionName)) totalSize += task.installTime
        }
        runner.tasks.set(null)

        val formattedSize = PackageCache.format(totalSize)
        val builder = StringBuilder()
        // Writes decoded text and the formatted size into builder, and the next call turns builder
        // into the full message.
        TextHelper.appendDecoded(byteArrayOf(), 84, builder, formattedSize)
        val fullText = TextHelper.appendDecodedToString(byteArrayOf(), 146, builder)

        runner.scope.header = StringDecoder.decode(byteArrayOf(), 4)
        val card = runner.scope
        val keys = arrayOf(formattedSize)
        // If the colour fails to parse, it falls back to 0, which skips highlighting below.
        val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 116)) }.getOrDefault(0)
        // 在结果文案中高亮释放的大小
        val text = SpannableString(fullText)
        if (color != 0) {
            for (key in keys) {
                // Only the first match of each key is coloured, and a missing key stops the loop.
                // For example, the size "12 MB" found at index 5 gets a span from 5 to 10.
                val start = fullText.indexOf(key)
                if (start < 0) break
                TextHelper.setColorSpan(color, text, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The footer gets the spanned text, which stays uncoloured when the colour is 0.
        card.footer = text

    }
}
