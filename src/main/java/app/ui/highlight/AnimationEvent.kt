package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.data.cache.PackageCache
import app.text.support.TextHelper
import support.text.StringDecoder

class AnimationEvent(val runner: StartupTaskRunner) {
    suspend operator fun invoke() {
        var totalSize = 0L
        
        // 删除各任务对应的缓存，并累计释放的大小
        runner.tasks?.forEach { task ->
            if (PackageCache.delete(task.versionName)) totalSize += task.installTime
        }
        runner.taskRef.set(null)

        val formattedSize = PackageCache.formatSize(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 84, builder, formattedSize)
        val fullText = TextHelper.finishDecoded(byteArrayOf(), 146, builder)

        runner.card.header = StringDecoder.decode(byteArrayOf(), 4)
        val card = runner.card
        val keys = arrayOf(formattedSize)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 116))
        // 在结果文案中高亮释放的大小
        val text = SpannableString(fullText)
        if (color != 0) {
            for (key in keys) {
                val start = fullText.indexOf(key)
                if (start < 0) break
                TextHelper.applyColorSpan(color, text, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        card.footer = text

    }
}
