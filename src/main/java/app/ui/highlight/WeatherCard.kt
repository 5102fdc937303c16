/*
 * Builds a weather highlight card as one cleanup step. runStep runs at most once per day, after
 * 19:00: it locates the device through an IP lookup, fetches daily weather for that point and,
 * when a weather phenomenon or a temperature drop is found, fills the description and url of
 * scope. fetchWeather leaves its findings in level and weatherText, which runStep and iconRes then
 * read. dataLoaded records whether the last runStep reached its end, and isEnabled reports it.
 * findFragment stores today's day of year in MMKV when its fragment reports back, and that stored
 * day is what stops runStep from firing again on the same day.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.Fragment
import app.card.data.store.Card
import app.fingerprint.ui.FingerprintFragment
import app.fragment.cleanup.CleanupStep
import app.http.core.client.ApiProvider
import app.http.core.client.Samples
import device.info.DebugLog as AppLog2
import app.media.model.AdCallback
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder as TemplateStrings
import app.weather.model.DailyData
import app.weather.model.DailyResponse
import cn.siandroidlu.gdctsoptic.yj.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import support.text.StringDecoder
import java.util.Calendar
import java.util.Locale

/**
 * Shared state lives in the public fields below, so runStep must finish before isEnabled, iconRes
 * or the card texts are read.
 */
class WeatherCard : CleanupStep() {

    companion object {
        // 类加载时调用解码器
        init {
            StringDecoder.decode(byteArrayOf(), 98)
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }

    override val priority: Int
        get() = 100

    /**
     * Only reports whether the most recent runStep reached its end; it does no checking of its own
     * and ignores data.
     */
    override fun isEnabled(data: Any?): Boolean {
        Log.d(
            StringDecoder.decode(byteArrayOf(), 68),
            StringDecoder.decode(byteArrayOf(), 108) + dataLoaded
        )
        return dataLoaded
    }

    /**
     * Returns true when a warning was found, with level and weatherText set; a missing network
     * body, a failed parse or a short data array ends in false.
     */
    suspend fun fetchWeather(): Boolean {
        // The IP lookup runs on the IO dispatcher; a request that throws is logged and turned into
        // a null body, so ipJson ends up null rather than the exception propagating.
        val ipJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                val api = ApiProvider.instance.serviceApi
                api.fetchIp(TextCodec.decode(byteArrayOf(), 113))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TextCodec.decode(byteArrayOf(), 2), TextCodec.decode(byteArrayOf(), 4) + e.message)
                null
            }
            body?.string()
        }
        // 创建坐标样本实例
        val sample = Samples.Sample(0)
        val logger = AppLog2
        if (ipJson.isNullOrEmpty()) {
            logger.logInfo(StringDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 95))
        } else {
            logger.logInfo(StringDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 199) + ipJson)
            var dataNode: JsonElement? = null
            try {
                dataNode = JsonParser.parseString(ipJson)
            } catch (e: Exception) {
                Log.d(TextCodec.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 161) + e.message)
            }
            if (dataNode != null) {
                val jsonObject = dataNode.asJsonObject
                val isp = jsonObject.get(TextCodec.decode(byteArrayOf(), 123))?.asString
                val loc = jsonObject.get(StringDecoder.decode(byteArrayOf(), 126))?.asString
                // Both fields must be present and non-empty; otherwise the response is logged and
                // the sample stays unset.
                if (!isp.isNullOrEmpty() && !loc.isNullOrEmpty()) {
                    sample.validate(isp)
                    val coordsParts = loc.split(*charArrayOf())
                    if (coordsParts.size != 2) {
                        logger.logInfo(StringDecoder.decode(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 35) + loc)
                    } else {
                        val minCoords = coordsParts[0].split(*arrayOf<String>())
                        val maxCoords = coordsParts[1].split(StringDecoder.decode(byteArrayOf(), 144))
                        // Each side needs exactly two numbers, and the point used is the midpoint
                        // of the two pairs, e.g. 10,30 and 20,40 give x 15 and y 35.
                        if (minCoords.size == 2 && maxCoords.size == 2) {
                            val minX = minCoords[0].toDouble()
                            val maxX = maxCoords[0].toDouble()
                            sample.x = (minX + maxX) / 2.0
                            val minY = minCoords[1].toDouble()
                            val maxY = maxCoords[1].toDouble()
                            sample.y = (minY + maxY) / 2.0
                            sample.count = 1
                        } else {
                            logger.logInfo(TextCodec.decode(byteArrayOf(), 94), TextCodec.decode(byteArrayOf(), 161) + loc)
                        }
                    }
                } else {
                    logger.logInfo(StringDecoder.decode(byteArrayOf(), 20), TextCodec.decode(byteArrayOf(), 239) + ipJson)
                }
            }
        }
        // Without a computed midpoint there is nothing to query, so no weather request is made.
        if (sample.count != 1) return false

        // x is sent as lat and y as lon, both formatted by Double.toString.
        val latInt = sample.x.toString()
        val lonInt = sample.y.toString()
        val weatherJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                val api = ApiProvider.instance.settingsApi
                api.fetchDaily(lat = latInt, lon = lonInt)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(StringDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 245) + e.message)
                null
            }
            body?.string()
        }
        if (weatherJson.isNullOrEmpty()) return false

        // 解析天气数据
        var weatherData: DailyResponse<DailyData>? = null
        try {
            val gson = Gson()
            // WeatherTypeToken keeps the full generic DailyResponse<DailyData> type, which Gson
            // needs to build the nested objects.
            val type = WeatherTypeToken().type
            weatherData = gson.fromJson<DailyResponse<DailyData>>(weatherJson, type)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TextCodec.decode(byteArrayOf(), 230), e.message.toString())
        }
        // Any null along this chain, including a failed parse, leaves both lists null and makes
        // both checks below return false.
        val dailyData = weatherData?.result?.daily
        val skycons = dailyData?.skycon08h20h
        val temperatures = dailyData?.temperature
        // 分析第三项的天气现象
        val windWarned = when {
            skycons.isNullOrEmpty() -> {
                logger.logInfo(StringDecoder.decode(byteArrayOf(), 27), StringDecoder.decode(byteArrayOf(), 211))
                false
            }

            skycons.size < 3 -> {
                logger.logInfo(StringDecoder.decode(byteArrayOf(), 141), TextCodec.decode(byteArrayOf(), 103))
                false
            }

            else -> {
                // Only the third entry is examined; entries 0 and 1 are ignored.
                val thirdValue = skycons[2].value
                if (TextUtils.isEmpty(thirdValue)) {
                    logger.logInfo(StringDecoder.decode(byteArrayOf(), 205), TextCodec.decode(byteArrayOf(), 198))
                    false
                } else {
                    weatherText = when (thirdValue!!) {
                        "", "DUST", "SAND", "WIND", "LIGHT_HAZE", "LIGHT_RAIN", "LIGHT_SNOW",
                        "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "MODERATE_HAZE", "MODERATE_RAIN",
                        "MODERATE_SNOW", "CLEAR_DAY", "STORM_RAIN", "STORM_SNOW", "CLEAR_NIGHT",
                        "HEAVY_HAZE", "HEAVY_RAIN", "HEAVY_SNOW", "CLOUDY" -> ""

                        else -> ""
                    }
                    // The first substring test runs first, so a value matching both tests gets
                    // level 3.
                    if (thirdValue.contains(TextCodec.decode(byteArrayOf(), 146))) {
                        level = 3
                        true
                    } else if (thirdValue.contains(StringDecoder.decode(byteArrayOf(), 163))) {
                        level = 2
                        true
                    } else {
                        // Resetting to 0 keeps a level from an earlier run from surviving when the
                        // check falls through to the temperature test.
                        level = 0
                        false
                    }
                }
            }
        }
        // A phenomenon warning takes priority; the temperature check runs only when no warning was
        // found above.
        if (windWarned) return windWarned

        // 分析气温下降
        return when {
            temperatures.isNullOrEmpty() -> {
                logger.logInfo(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 36))
                false
            }

            temperatures.size < 3 -> {
                logger.logInfo(TextCodec.decode(byteArrayOf(), 78), TextCodec.decode(byteArrayOf(), 81))
                false
            }

            else -> {
                // Compares the first component of the second and third entries as maximum
                // temperatures; the third entry's second component is its minimum.
                val (secondMax, _) = temperatures[1]
                val (thirdMax, thirdMin) = temperatures[2]
                when {
                    secondMax == null || thirdMax == null -> {
                        logger.logInfo(StringDecoder.decode(byteArrayOf(), 106), TextCodec.decode(byteArrayOf(), 14))
                        false
                    }

                    // A drop of at least three degrees is needed: 25 then 22 gives 3 and warns,
                    // while 25 then 22.5 gives 2.5 and does not.
                    secondMax - thirdMax < 3 -> {
                        logger.logInfo(StringDecoder.decode(byteArrayOf(), 224), StringDecoder.decode(byteArrayOf(), 52))
                        false
                    }

                    else -> {
                        // level 1 marks the temperature-drop case for runStep and iconRes.
                        level = 1
                        // toInt truncates toward zero, so 21.8 shows as 21; without a minimum only
                        // the maximum is shown.
                        weatherText = if (thirdMin == null) {
                            StringDecoder.decode(byteArrayOf(), 205) + thirdMax.toInt() + '℃'
                        } else {
                            thirdMax.toInt().toString() + TextCodec.decode(byteArrayOf(), 174) + thirdMin.toInt() + '℃'
                        }
                        true
                    }
                }
            }
        }
    }

    override suspend fun runStep(inputValue: Any?): Boolean {
        // Cleared first, so any early return below leaves isEnabled false.
        dataLoaded = false
        // 仅限每日19时后触发天气通知
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.setTimeInMillis(currentTimeMillis)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val doy = calendar.get(Calendar.DAY_OF_YEAR)
        val kv = MMKV.defaultMMKV()
        val lastNotifyDoy = kv.decodeInt(TextCodec.decode(byteArrayOf(), 89), -1)
        // A stored day of -1 means never notified. For example, stored 120 and today 121 at 20:00
        // notifies, while today 121 at 18:00, or a stored 121, does not.
        val shouldNotify = lastNotifyDoy != doy && hour >= 19
        val logger = AppLog2
        logger.logInfo(StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 71))
        if (!shouldNotify) return false
        if (!fetchWeather()) return false

        // level 为 3、2 时来自天气现象判断，为 1 时来自气温下降判断
        val builderMsg = scope
        // Level 1 gets fixed text; levels 2 and 3 append weatherText and color it.
        builderMsg.description = when (level) {
            1 -> StringDecoder.decode(byteArrayOf(), 146)
            2, 3 -> {
                val base = StringDecoder.decode(byteArrayOf(), 28) + weatherText
                SpannableString(base).apply {
                    // The span starts at offset 5, so the prefix must be at least five characters
                    // long; a color that fails to parse falls back to 0.
                    setSpan(
                        ForegroundColorSpan(runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 237)) }.getOrDefault(0)),
                        5,
                        base.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            else -> TextCodec.decode(byteArrayOf(), 133)
        }
        val builderMsg1 = scope
        // url gets fixed text for levels 3 and 2 and styled text for the others.
        builderMsg1.url = when (level) {
            3 -> StringDecoder.decode(byteArrayOf(), 136)
            2 -> StringDecoder.decode(byteArrayOf(), 171)
            1 -> {
                val base = TemplateStrings.buildWithDecoded(
                    byteArrayOf(),
                    232,
                    StringBuilder().append(TextCodec.decode(byteArrayOf(), 128)).append(weatherText)
                )
                SpannableString(base).apply {
                    // Colors weatherText.length characters starting at offset 4, which assumes
                    // weatherText begins there in the built string.
                    setSpan(
                        ForegroundColorSpan(runCatching { Color.parseColor(TextCodec.decode(byteArrayOf(), 86)) }.getOrDefault(0)),
                        4,
                        weatherText.length + 4,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            else -> {
                val base = StringDecoder.decode(byteArrayOf(), 87) + weatherText
                SpannableString(base).apply {
                    setSpan(
                        ForegroundColorSpan(runCatching { Color.parseColor(TextCodec.decode(byteArrayOf(), 251)) }.getOrDefault(0)),
                        6,
                        base.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Set only after both texts have been assigned.
        dataLoaded = true
        return true
    }

    /**
     * Type, index and every text are fixed here; runStep later sets description and url on scope.
     */
    override fun createScope(): Card {
        return Card(
            type = 1,
            title = StringDecoder.decode(byteArrayOf(), 181),
            subtitle = StringDecoder.decode(byteArrayOf(), 73),
            url = "",
            description = TextCodec.decode(byteArrayOf(), 137),
            key = StringDecoder.decode(byteArrayOf(), 207),
            summary = StringDecoder.decode(byteArrayOf(), 41),
            header = "",
            footer = ""
        ).apply {
            index = 24
        }
    }

    /**
     * The wrapped callback saves today's day of year under the same MMKV key that runStep reads,
     * then reports false to the caller whatever success was.
     */
    override fun findFragment(callback: AdCallback<Fragment, Boolean>): Fragment {
        val fragment = FingerprintFragment.newInstance(object : AdCallback<Fragment, Boolean> {
            override fun onResult(fragment: Fragment, success: Boolean) {
                val currentTimeMillis = System.currentTimeMillis()
                val calendar = Calendar.getInstance(Locale.CHINA)
                calendar.setTimeInMillis(currentTimeMillis)
                val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                MMKV.defaultMMKV().encode(TextCodec.decode(byteArrayOf(), 89), dayOfYear)
                callback.onResult(fragment, false)
            }
        })
        return fragment
    }

    /**
     * True only between a runStep that reached its end and the next runStep call.
     */
    @JvmField
    var dataLoaded: Boolean = false

    /**
     * 0 means none, 1 a temperature drop, and 2 or 3 a phenomenon match; it chooses the texts in
     * runStep and the icon in iconRes.
     */
    @JvmField
    var level: Int = 0

    /**
     * Overwritten by fetchWeather before runStep reads it on a warning.
     */
    @JvmField
    var weatherText: String = TextCodec.decode(byteArrayOf(), 152)

    /**
     * Reads level, so it reflects the most recent fetchWeather; levels other than 3 and 2,
     * including 1, share one icon.
     */
    override val iconRes: Int get() {
        val logger = AppLog2
        logger.logWarning(TextCodec.decode(byteArrayOf(), 71), TextCodec.decode(byteArrayOf(), 226) + level)
        return when (level) {
            3 -> R.drawable.gzr
            2 -> R.drawable.y23
            else -> R.drawable.eyu
        }
    }

}
