/*
 * PrefsSettingsStore stores Progress and TimedCounter in MMKV as Gson JSON, under keys decoded at
 * runtime. saveStats also writes goal minus done under a second key. loadStats and loadConfig
 * return a new default object when the stored text is missing or cannot be parsed. clearStats
 * compares the stored start date with today's date and saves a fresh Progress when they differ.
 */
package app.phrase.store.impl

import android.util.Log
import app.storage.prefs.MmkvStore
import ui.animation.DateUtils
import app.cache.store.records.Progress
import app.cache.store.records.TimedCounter
import app.phrase.store.SettingsStore
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.Gson
import support.text.StringDecoder
import java.lang.reflect.Type
import java.util.Date

class PrefsSettingsStore : SettingsStore {

    companion object {
        init {
            // 类加载时执行一次解码，结果未使用
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }

    /**
     * The JSON is written first and the remaining count second; for example, goal 10 and done 3
     * store 7.
     */
    override fun saveStats(stats: Progress) {
        MmkvStore.getInstance().mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 234),
            Gson().toJson(stats)
        )
        MmkvStore.getInstance().mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 168),
            stats.goal - stats.done
        )
    }

    // 记录的日期与当天不同时重置统计
    override fun clearStats() {
        // Because this goes through loadStats, a missing record means the startTime of a default
        // Progress is compared.
        val stats = loadStats()
        val registeredDate = DateUtils.formatDate(
            Date(stats.startTime),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 105)
        )
        val currentDate = DateUtils.formatDate(
            Date(),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 15)
        )
        val tag = StringDecoder.decode(byteArrayOf(), 67)
        val message = StringBuilder()
        TextLogHelper.appendDecoded(byteArrayOf(), 45, message, registeredDate)
        Log.i(
            tag,
            message.append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 239)).append(currentDate).toString()
        )
        // The two formatted strings are compared as text. The reset goes through saveStats, so the
        // remaining-count key is also rewritten from the default Progress.
        if (registeredDate != currentDate) {
            Log.i(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 180))
            saveStats(Progress())
        }
    }

    /**
     * decodeString falls back to an empty string, which Gson parses to null. The elvis then
     * returns a new TimedCounter, the same as when parsing throws and the catch yields null.
     */
    override fun loadConfig(): TimedCounter = MmkvStore.getInstance().mmkv.decodeString(
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 220),
        ""
    )?.let { json ->
        try {
            // The cast to Type selects the Gson fromJson overload that takes a reflection Type.
            Gson().fromJson<TimedCounter>(json, TimedCounter::class.java as Type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: TimedCounter()

    override fun saveConfig(config: TimedCounter) {
        MmkvStore.getInstance().mmkv.encode(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 220),
            Gson().toJson(config)
        )
    }

    /**
     * Works like loadConfig but for Progress, reading the same key that saveStats writes its JSON
     * under.
     */
    override fun loadStats(): Progress = MmkvStore.getInstance().mmkv.decodeString(
        StringDecoder.decode(byteArrayOf(), 234),
        ""
    )?.let { json ->
        try {
            Gson().fromJson<Progress>(json, Progress::class.java as Type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: Progress()
}
