package app.ui.highlight

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import app.cache.loader.PackageCacheLoader
import app.cache.task.CacheTask
import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.fragment.cleanup.CleanupStep
import app.media.model.Album
import app.text.codec.Base64Codec
import support.text.StringDecoder
import common.util.lazy.support.LazyFactory
import app.util.format.SizeFormatter
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R

class ChildPanelBinding : CleanupStep() {
 
  val cacheTask: CacheTask by lazy { PackageCacheLoader(StringDecoder.TextDecoder(byteArrayOf(), 11), StringDecoder.TextDecoder(byteArrayOf(), 112)) }
  val entries = mutableListOf<Album>()
  var totalSize = 0L



  fun buildTitle(): CharSequence {
    val sizeString = SizeFormatter.value(totalSize) + SizeFormatter.unit(totalSize)
    val messageBuilder = StringBuilder()
    TextLogHelper.appendBytesAndString(byteArrayOf(), 204, messageBuilder, sizeString)
    val fullMessage = TextLogHelper.appendDecodedResult(byteArrayOf(), 162, messageBuilder)
    val textString = fullMessage 
    val accentColor = runCatching { Color.parseColor(StringDecoder.TextDecoder(byteArrayOf(), 114)) }.getOrDefault(0)
 val extractedItems = arrayOf(sizeString.toString())   // 关键词

   val spanText = SpannableString(textString)
        if (accentColor == Color.TRANSPARENT) return spanText
    extractedItems.forEach { word ->
            if (word == null) return@forEach                 // 防空指针
            val startIndex = textString.indexOf(word, startIndex = 0, ignoreCase = false)
            if (startIndex < 0) return spanText            // 找不到就直接返回
            val endIndex   = startIndex + word.length
 TextLogHelper.setForegroundSpan(accentColor, spanText, startIndex, endIndex,       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
 TextLogHelper.setStyleSpan(android.graphics.Typeface.BOLD, spanText, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanText

  }

    fun buildSubtitle(): CharSequence {

        val sizeString = SizeFormatter.value(totalSize) + SizeFormatter.unit(totalSize)
 
    val messageBuilder = StringBuilder()
  TextLogHelper.appendBytesAndString(byteArrayOf(), 175, messageBuilder, sizeString)
    val fullMessage = TextLogHelper.appendDecodedResult(byteArrayOf(), 44, messageBuilder)

        val textString = fullMessage
        val accentColor = runCatching { Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 233)) }.getOrDefault(0)
 val extractedItems = arrayOf(sizeString.toString())   // 关键词

   val spanText = SpannableString(textString)
        if (accentColor == Color.TRANSPARENT) return spanText
    extractedItems.forEach { word ->
            if (word == null) return@forEach                 // 防空指针
            val startIndex = textString.indexOf(word, startIndex = 0, ignoreCase = false)
            if (startIndex < 0) return spanText            // 找不到就直接返回
            val endIndex   = startIndex + word.length
 TextLogHelper.setForegroundSpan(accentColor, spanText, startIndex, endIndex,       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
 TextLogHelper.setStyleSpan(android.graphics.Typeface.BOLD, spanText, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanText
    }

    override fun isEnabled(data: Any?): Boolean = totalSize > 20L * 1024L * 1024L

    override fun createScope(): Card {
      return Card(1, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 252), StringDecoder.TextDecoder(byteArrayOf(), 129), "",

                      StringDecoder.TextDecoder(byteArrayOf(), 221), buildSubtitle(), StringDecoder.TextDecoder(byteArrayOf(), 143), StringDecoder.TextDecoder(byteArrayOf(), 82)
            , buildTitle()).apply {
                index = 19
                hint = ""
            }
    }

    override val iconRes: Int get() = R.drawable.hhh
    override val handler: Section get() {
        val cards = mutableListOf<NamedAction>()
    cards.add(NamedAction(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 75)) {
       entries.forEach {
                    cacheTask.clearEntries(it)
                    totalSize -= it.duration
                }
                LazyFactory.delay(700L)
                true
            })
  cards.add(NamedAction(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 100)) {
                LazyFactory.delay(700L)
                true
            })
  cards.add(NamedAction(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 216)) {
                LazyFactory.delay(700L)
                true
            })

        return Section(StringDecoder.TextDecoder(byteArrayOf(), 241), "", cards)
    }


    override suspend fun runStep(item: Any?): Boolean {
        return try {
            entries.clear()
            totalSize = 0L
            cacheTask.loadPackages { video ->
                entries.add(video)
                totalSize += video.duration
            }
            scope.description = buildSubtitle()
            scope.footer = buildTitle()
            true
        } catch (_: Exception) {
            false
        }
    }



    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 82)
        }
    }

}
