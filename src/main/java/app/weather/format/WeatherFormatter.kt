/*
 * Turns numeric weather readings and dates into Chinese display labels by bucketing each value
 * into an index and reading a parallel name table. Wind speed goes through getWindScaleIndex into
 * windScaleNames, AQI into aqiLevelNames, and wind direction is binary-searched in
 * windDirectionRanges, whose matching index selects from windDirectionNames. The object holds no
 * mutable state.
 */
package app.weather.format

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object WeatherFormatter {
    @JvmField
    val temperatureLevelNames = listOf(
        "极热", "极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "寒冷"
    )
    @JvmField
    val riskLevelNames = listOf("少发", "较易发", "易发", "极易发")
    @JvmField
    val uvLevelNames = listOf(
        "无", "很弱", "很弱", "弱", "弱", "中等", "中等", "强", "强", "很强", "很强", "极强"
    )
    /**
     * Ascending degree ranges that share endpoints, index-parallel to windDirectionNames; both
     * 0..15 and 345..360 map to north.
     */
    @JvmField
    val windDirectionRanges = listOf(
        0f..15f, 15f..75f, 75f..105f, 105f..165f,
        165f..195f, 195f..255f, 255f..285f, 285f..345f, 345f..360f
    )
    @JvmField
    val windDirectionNames =
        listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")
    @JvmField
    val windScaleNames = arrayOf(
        "无风", "软风", "轻风", "微风", "和风", "劲风", "强风", "疾风", "大风",
        "烈风", "狂风", "暴风", "飓风"
    )
    @JvmField
    val aqiLevelNames = arrayOf("优", "良", "轻污染", "中污染", "重污染", "重污染")


    fun getWindScaleName(speed: Float): String {
        return windScaleNames[getWindScaleIndex(speed)]
    }

    /**
     * First matching upper-exclusive threshold wins: 6.0 fails < 5.5 but passes < 8.0, giving 4.
     * Negative speeds give 0.
     */
    fun getWindScaleIndex(speed: Float): Int {
        return when {
            speed < 0.3f -> 0
            speed < 1.6f -> 1
            speed < 3.4f -> 2
            speed < 5.5f -> 3
            speed < 8.0f -> 4
            speed < 10.8f -> 5
            speed < 13.9f -> 6
            speed < 17.2f -> 7
            speed < 20.8f -> 8
            speed < 24.5f -> 9
            speed < 28.5f -> 10
            speed < 32.7f -> 11
            else -> 12
        }
    }

    /**
     * Only day-of-year numbers are compared, not the year; other offsets fall through to the
     * weekday name.
     */
    fun formatDayLabel(calendar: Calendar, includeRelative: Boolean): String {
        val today = Calendar.getInstance()
        if (includeRelative) {
            val todayDay = today[Calendar.DAY_OF_YEAR]
            val targetDay = calendar[Calendar.DAY_OF_YEAR]
            when (targetDay - todayDay) {
                -1 -> return "昨天"
                0 -> return "今天"
                1 -> return "明天"
                2 -> return "后天"
            }
        }
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7.
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> "~"
        }
    }

    /**
     * Single pass from the first element: [3, -1, 7] yields ("-1", "7"); an empty list yields
     * placeholder dashes.
     */
    fun getMinMax(values: List<Int>): Pair<String, String> {
        if (values.isEmpty()) {
            return Pair("--", "--")
        }

        var min = values[0]
        var max = values[0]
        for (value in values) {
            if (value > max) {
                max = value
            }
            if (value < min) {
                min = value
            }
        }
        return Pair(min.toString(), max.toString())
    }


    /**
     * Upper-exclusive bands: 120 gives 2. Anything from 300 up gives 5, which carries the same
     * name as 4.
     */
    fun getAqiLevelName(aqi: Int): String {
        val level = when {
            aqi < 50 -> 0
            aqi < 100 -> 1
            aqi < 150 -> 2
            aqi < 200 -> 3
            aqi < 300 -> 4
            else -> 5
        }
        return aqiLevelNames[level]
    }

    /**
     * "HH" is zero-padded 24-hour; toInt drops the padding, so 09 becomes 9点.
     */
    fun formatHourLabel(date: Date): String {
        return "${formatDate(date, "HH").toInt()}点"
    }

    /**
     * A new formatter per call, using the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * Binary search over sorted ranges; a shared endpoint matches whichever range is probed first.
     * For 15, mid 4 (165..195) misses, so right becomes 3 and mid 1 (15..75) matches, giving 东北风.
     * Values outside 0..360, such as -5 or 400, exhaust the search and return "N/A".
     */
    fun getWindDirectionName(direction: Float): String {
        var left = 0
        var right = windDirectionRanges.size - 1
        while (left <= right) {
            val mid = (left + right) ushr 1
            val range = windDirectionRanges[mid]
            if (range.contains(direction)) {
                return windDirectionNames[mid] + "风"
            }
            if (direction < range.endInclusive) {
                right = mid - 1
            } else {
                left = mid + 1
            }
        }
        return "N/A"
    }



}
