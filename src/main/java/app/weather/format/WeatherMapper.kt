/*
 * Turns raw weather API responses into display items: current conditions become one WeatherItem,
 * daily forecasts become per-day WeatherItems or HourlyItems, and hourly forecasts become per-hour
 * WeatherItems. Each mapper walks the response's parallel arrays with one shared index, bounded by
 * the size of the conditions array, and fills in temperatures, wind, air quality, life-index text
 * and parsed dates. Wind and AQI labels come from WeatherFormatter, icon names from
 * SuspendBlock.getVectTag, and numeric values pass through LazyFactory.roundValue. All date
 * parsing and formatting goes through the class's shared format instances, which are locked on
 * each use.
 */
package app.weather.format

import app.weather.client.core.data.model.SuspendBlock
import app.weather.client.core.data.remote.api.response.ChildPanelBinding
import app.weather.client.core.data.remote.api.response.DailyForecast
import app.weather.client.core.data.remote.api.response.HourlyForecast
import common.util.lazy.support.LazyFactory
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class WeatherMapper {
    /**
     * Keeps at most one fractional digit and is used for pressure in kPa.
     */
    val oneDecimalFormat = DecimalFormat("#.#")
    /**
     * Parses the API datetimes, which must carry minutes and a numeric zone offset such as +0800;
     * a string without them makes parse throw ParseException. Every mapper shares this instance,
     * so each call guards SimpleDateFormat's mutable state with synchronized.
     */
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")
    /**
     * Produces the month/day label for forecast days from the parsed date, in the default time
     * zone.
     */
    val dayShortFormat = SimpleDateFormat("MM/dd")

    /**
     * Maps the current-conditions payload field by field. The wind, air quality and life index
     * sub-objects are dereferenced directly, so the payload must supply them.
     */
    fun mapCurrent(raw: ChildPanelBinding): WeatherItem {
        val item = WeatherItem();
        item.temperature = LazyFactory.roundValue(raw.temperature);
        item.temperatureText = item.temperature.toString();
        item.description = raw.description;
        item.iconName = raw.icon;
        // Humidity arrives as a fraction and is scaled by 100 before roundValue, so 0.63 shows as
        // 63%.
        item.humidityText = LazyFactory.roundValue(raw.humidity * 100).toString() + "%";
        // Divides by 1000 and formats with one decimal, so 101325 becomes "101.3kPa".
        item.pressureText = oneDecimalFormat.format(raw.pressure / 1000.0f) + "kPa";
        val formatter = WeatherFormatter;
        item.windDirectionName = formatter.getWindDirectionName(raw.wind.direction);
        item.windScaleIndex = formatter.getWindScaleIndex(raw.wind.speed);
        item.windScaleName = formatter.getWindScaleName(raw.wind.speed);
        item.visibilityText = raw.visibility.toString();
        val aqi = raw.airQuality.aqi;
        // A missing AQI value falls back to 0, and that 0 is still passed to getAqiLevelName
        // below.
        item.aqi = if (aqi != null) LazyFactory.roundValue(aqi.value) else 0;
        item.aqiLevelName = formatter.getAqiLevelName(item.aqi);
        val uvIndex = raw.lifeIndex.ultraviolet.index;
        val uvLevelNames = WeatherFormatter.uvLevelNames;
        // Clamp the UV index into the range of the level name table
        item.uvLevelName = uvLevelNames[if (uvIndex >= 0) {
            // With five level names, an index of 7 picks index 4 and -2 picks index 0, so the
            // lookup stays in bounds.
            if (uvIndex >= uvLevelNames.size) uvLevelNames.lastIndex else uvIndex
        } else 0];
        // Missing life-index text becomes an empty string rather than null.
        item.summary = raw.lifeIndex.summary.desc ?: "";
        item.tips = raw.lifeIndex.tips.desc ?: "";
        item.advice = raw.lifeIndex.advice.desc ?: "";
        item.clothing = raw.lifeIndex.clothing.desc ?: "";
        return item;
    }

    /**
     * Builds one WeatherItem per day. The day count comes from conditions. Temperature, wind,
     * astro, dayConditions and nightConditions are force-unwrapped and read at the same position,
     * so each must be present with at least that many entries; otherwise a NullPointerException or
     * IndexOutOfBoundsException ends the mapping. Air quality, life index and humidity are
     * optional, and their fields stay unset when absent.
     */
    fun mapDailyForecast(raw: DailyForecast): WeatherListItem {
        val result = WeatherListItem();
        // A null conditions array gives zero iterations and an empty items list.
        val size = raw.conditions?.size ?: 0;
        val items = ArrayList<WeatherItem>(size);
        val dayItems = ArrayList<WeatherItem>(size);
        val nightItems = ArrayList<WeatherItem>(size);
        result.items = items;
        for (index in 0 until size) {
            val item = WeatherItem();
            val temperature = raw.temperature!![index];
            item.temperatureMax = LazyFactory.roundValue(temperature.max!!);
            item.temperatureMin = LazyFactory.roundValue(temperature.min!!);
            item.temperatureMaxText = item.temperatureMax.toString();
            item.temperatureMinText = item.temperatureMin.toString();
            val wind = raw.wind!![index];
            val speed = wind.avg!!.speed;
            val formatter = WeatherFormatter;
            item.windScaleName = formatter.getWindScaleName(speed);
            item.windScaleIndex = formatter.getWindScaleIndex(speed);
            item.windDirectionName = formatter.getWindDirectionName(wind.avg!!.direction);
            val airQuality = raw.airQuality;
            if (airQuality != null) {
                val aqiList = airQuality.aqi;
                if (aqiList != null) {
                    // Uses this day's average AQI.
                    item.aqi = LazyFactory.roundValue(aqiList[index].avg!!.value);
                    item.aqiLevelName = formatter.getAqiLevelName(item.aqi);
                };
            };
            val condition = raw.conditions!![index];
            // The parsed date feeds dateText and calendar below, so it must be set first.
            item.date = synchronized(isoDateFormat) {
                isoDateFormat.parse(condition.datetime);
            };
            item.dateText = synchronized(dayShortFormat) {
                dayShortFormat.format(item.date);
            };
            // calendar holds the same instant as date, in the default zone.
            item.calendar = Calendar.getInstance().also { it.timeInMillis = item.date!!.time };
            item.description = condition.value!!;
            item.iconName = SuspendBlock.getVectTag(condition.value!!);
            val astro = raw.astro!![index];
            // Sunrise and sunset stay unset for a day whose astro entry is null.
            if (astro != null) {
                item.sunrise = astro.sunrise.time;
                item.sunset = astro.sunset.time;
            };
            item.uvLevelName = raw.lifeIndex?.ultraviolet?.get(index)?.desc ?: "";
            item.summary = raw.lifeIndex?.summary?.get(index)?.desc ?: "";
            item.tips = raw.lifeIndex?.tips?.get(index)?.desc ?: "";
            item.advice = raw.lifeIndex?.advice?.get(index)?.desc ?: "";
            item.clothing = raw.lifeIndex?.clothing?.get(index)?.desc ?: "";
            // The first three days get relative labels, the rest the weekday name
            item.dayLabel = when (index) {
                0 -> "今天";
                1 -> "明天";
                2 -> "后天";
                else -> item.weekday;
            };
            // Humidity uses the day's average and is skipped when absent.
            val humidity = raw.humidity?.get(index)?.avg;
            if (humidity != null) {
                item.humidityText = LazyFactory.roundValue(humidity * 100).toString() + "%";
            };
            items.add(item);
            // Each day also runs mapDayItem for its day half and its night half. That call parses
            // those datetimes and can throw the same exceptions when arrays are short or missing.
            dayItems.add(mapDayItem(raw, true, index));
            nightItems.add(mapDayItem(raw, false, index));
        };
        // The raw response is kept alongside the mapped items.
        result.value = raw;
        return result;
    }

    /**
     * Maps the same daily payload into HourlyItem objects, one per day. Each is built like the
     * mapDailyForecast items, without the day label, and then extended with day and night
     * condition data.
     */
    fun mapHourlyItems(raw: DailyForecast): List<HourlyItem> {
        val result = mutableListOf<HourlyItem>();
        val count = raw.conditions?.size ?: 0;
        for (index in 0 until count) {
            val item = HourlyItem();
            val temperature = raw.temperature!![index];
            item.temperatureMax = LazyFactory.roundValue(temperature.max!!);
            item.temperatureMin = LazyFactory.roundValue(temperature.min!!);
            item.temperatureMaxText = item.temperatureMax.toString();
            item.temperatureMinText = item.temperatureMin.toString();
            val wind = raw.wind!![index];
            val speed = wind.avg!!.speed;
            val formatter = WeatherFormatter;
            item.windScaleName = formatter.getWindScaleName(speed);
            item.windScaleIndex = formatter.getWindScaleIndex(speed);
            item.windDirectionName = formatter.getWindDirectionName(wind.avg!!.direction);
            val airQuality = raw.airQuality;
            if (airQuality != null) {
                val aqiList = airQuality.aqi;
                if (aqiList != null) {
                    item.aqi = LazyFactory.roundValue(aqiList[index].avg!!.value);
                    item.aqiLevelName = formatter.getAqiLevelName(item.aqi);
                };
            };
            val condition = raw.conditions!![index];
            item.date = synchronized(isoDateFormat) {
                isoDateFormat.parse(condition.datetime);
            };
            item.dateText = synchronized(dayShortFormat) {
                dayShortFormat.format(item.date);
            };
            item.calendar = Calendar.getInstance().also { it.timeInMillis = item.date!!.time };
            item.description = condition.value!!;
            item.iconName = SuspendBlock.getVectTag(condition.value!!);
            val astro = raw.astro!![index];
            if (astro != null) {
                item.sunrise = astro.sunrise.time;
                item.sunset = astro.sunset.time;
            };
            item.uvLevelName = raw.lifeIndex?.ultraviolet?.get(index)?.desc ?: "";
            item.summary = raw.lifeIndex?.summary?.get(index)?.desc ?: "";
            item.tips = raw.lifeIndex?.tips?.get(index)?.desc ?: "";
            item.advice = raw.lifeIndex?.advice?.get(index)?.desc ?: "";
            item.clothing = raw.lifeIndex?.clothing?.get(index)?.desc ?: "";
            val humidity = raw.humidity?.get(index)?.avg;
            if (humidity != null) {
                item.humidityText = LazyFactory.roundValue(humidity * 100).toString() + "%";
            };
            // Unlike the optional fields above, both half-day arrays are required here.
            val dayConditions = raw.dayConditions!!;
            val nightConditions = raw.nightConditions!!;
            // Day part overrides date, description and icon; night part fills the night fields
            val dayCondition = dayConditions[index];
            item.date = synchronized(isoDateFormat) {
                isoDateFormat.parse(dayCondition.datetime);
            };
            item.description = dayCondition.value!!;
            item.iconName = SuspendBlock.getVectTag(dayCondition.value!!);
            val nightCondition = nightConditions[index];
            // Overwrites date again, so the item's final date and calendar come from the night
            // condition. dateText keeps the value formatted from the main condition above.
            item.date = synchronized(isoDateFormat) {
                isoDateFormat.parse(nightCondition.datetime);
            };
            item.calendar = Calendar.getInstance().also { it.timeInMillis = item.date!!.time };
            item.nightDescription = nightCondition.value!!;
            item.nightIconName = SuspendBlock.getVectTag(nightCondition.value!!);
            result.add(item);
        };
        return result;
    }

    /**
     * Maps an hourly forecast into one WeatherItem per hour, keyed by conditions. Wind and
     * temperature are read at the same index and must be at least as long.
     */
    fun mapHourlyGroups(raw: HourlyForecast): WeatherTextItem {
        val result = WeatherTextItem();
        val size = raw.conditions?.size ?: 0;
        val items = ArrayList<WeatherItem>(size);
        result.items = items;
        for (index in 0 until size) {
            val item = WeatherItem();
            val condition = raw.conditions!![index];
            item.date = synchronized(isoDateFormat) {
                isoDateFormat.parse(condition.datetime);
            };
            item.calendar = Calendar.getInstance().also { it.timeInMillis = item.date!!.time };
            // Field 11 is Calendar.HOUR_OF_DAY, so 14 gives "14:00" and 9 gives "9:00", with no
            // zero padding.
            item.hourLabel = "${item.calendar!!.get(11)}:00";
            item.description = condition.value!!;
            item.iconName = SuspendBlock.getVectTag(condition.value!!);
            val wind = raw.wind!![index];
            val formatter = WeatherFormatter;
            // Hourly wind entries hold direction and speed directly, not inside an average block
            // as in the daily data.
            item.windDirectionName = formatter.getWindDirectionName(wind.direction);
            item.windScaleIndex = formatter.getWindScaleIndex(wind.speed);
            item.windScaleName = formatter.getWindScaleName(wind.speed);
            item.temperature = LazyFactory.roundValue(raw.temperature!![index].value!!);
            item.temperatureText = item.temperature.toString();
            items.add(item);
        };
        result.value = raw;
        return result;
    }

    /**
     * Builds a half-day item from the day or night condition at index. dateText holds the raw
     * datetime string unformatted, while date and calendar hold the parsed instant. The chosen
     * array must be non-null and have an entry at index.
     */
    @Throws(ParseException::class)
    fun mapDayItem(raw: DailyForecast, isDay: Boolean, index: Int): WeatherItem {
        val conditions = if (isDay) raw.dayConditions!! else raw.nightConditions!!;
        val item = WeatherItem();
        val condition = conditions[index];
        item.dateText = condition.datetime;
        item.date = synchronized(isoDateFormat) {
            isoDateFormat.parse(condition.datetime);
        };
        item.calendar = Calendar.getInstance().also { it.timeInMillis = item.date!!.time };
        item.description = condition.value!!;
        item.iconName = SuspendBlock.getVectTag(condition.value!!);
        return item;
    }
}
