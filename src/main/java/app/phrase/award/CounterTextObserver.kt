/*
 * Renders a Snapshot onto the phrase fragment's counters, turning misses, remaining hits and
 * remaining bonus chances into text with the number highlighted. Each number is joined to a
 * decoded prefix, and setColoredText finds it in that text and adds color and style spans. A color
 * that fails to parse falls back to 0, which leaves the text unstyled. The chance count is also
 * stored on the fragment.
 */
package app.phrase.award

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView
import androidx.lifecycle.Observer
import app.cache.store.records.Snapshot
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.text.StringDecoder as oo000oO

/**
* 文本统计观察者（UI 更新在这里）
*/
class CounterTextObserver<T>(
   val fragment: PhraseFragment
) : Observer<T> {
   override fun onChanged(value: T) {
       @Suppress("UNCHECKED_CAST")
       val snapshot = value as Snapshot
       val cfg = snapshot.config

       val miss = cfg.misses.toString()
       fragment.binding.missesView.setColoredText((oo000oO.oo00oo0o(byteArrayOf(), 240) + miss + ""), runCatching { Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 77)) }.getOrDefault(0), miss)

       val stats = snapshot.stats
       val total = stats.goal
       val done = stats.done
       // Clamps at zero, e.g. goal 10 and done 12 gives 0 rather than -2.
       val left = (if (total > done) total - done else 0).toString()
       fragment.binding.hitsView.setColoredText((oo000oO.oo00oo0o(byteArrayOf(), 239) + left + ""), runCatching { Color.parseColor(oo000oO.oo00oo0o(byteArrayOf(), 156)) }.getOrDefault(0), left)

       val used = stats.bonus
       // Chances come from a fixed budget of 5, e.g. 2 bonus uses leave 3; 5 or more uses make it
       // zero or negative, which the branch below treats as exhausted.
       val restChances = 5 - used

       // 保存到 fragment
       fragment.remainingChances = restChances
       if (restChances <= 0) {
           // 次数耗尽，只显示提示文字
           fragment.binding.leftView.text = oo000oO.oo00oo0o(byteArrayOf(), 138)
       } else {
           // 次数不为0，显示部分高亮
           val chancesText = restChances.toString()
           val builder = StringBuilder()
           TextLogHelper.appendDecoded(byteArrayOf(), 186, builder, chancesText)
           fragment.binding.leftView.setColoredText(
               TextLogHelper.buildDecoded(byteArrayOf(), 164, builder), runCatching { Color.parseColor(oo000oO.oo00oo0o(byteArrayOf(), 47)) }.getOrDefault(0), chancesText
           )
       }
   }
}

/**
* 在 text 中找到各 key 首次出现的位置，加上颜色与样式后显示
*/
private fun TextView.setColoredText(text: String, color: Int, vararg keys: String?) {
   val spannable = SpannableString(text)
   if (color != 0) {
       for (key in keys) {
           if (key != null) {
               val start = text.indexOf(key)
               if (start < 0) {
                   // A key absent from the text ends the loop, so later keys get no spans.
                   break
               }
               TextLogHelper.setColorSpan(color, spannable, start, key.length + start, 33)
               TextLogHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
           }
       }
   }
   setText(spannable)
}
