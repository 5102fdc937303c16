/*
 * Builds and posts a weather notification whose body is a custom RemoteViews layout.
 * updateNotification refreshes CityStore, reads the current city's weather on the main dispatcher,
 * and adds hourly groups and today's min and max when the other stored results are present. It
 * then passes that data to buildRemoteViews and posts the notification under id 23841, first
 * preparing notification channels on API 26 and above. buildRemoteViews also reads
 * CityLocationManager for the city name and an optional Bundle for a location label.
 * buildNotification only returns a simple notification and posts nothing.
 */
package app.weather.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.pool.AppProxy
import app.files.filter.AppComponentHolder
import app.core.base.logging.log
import app.weather.client.core.data.remote.api.response.ChildPanelBinding
import app.weather.client.core.data.remote.api.response.HourlyForecast as CityInfo
import app.weather.client.core.data.remote.api.response.DailyForecast as CityList
import app.geo.model.GeoCity as CityLocation
import app.location.city.CityLocationManager
import app.location.city.CityStore
import support.text.StringDecoder as ByteStringDecoder
import support.text.StringDecoder as StringBuilders
import app.weather.format.WeatherIconMapper
import app.weather.format.WeatherItem as WeatherInfo
import app.weather.format.WeatherMapper
import cn.weather.app.yj.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder as oo000oO
import java.text.SimpleDateFormat
import java.util.Date
import cn.weather.app.yj.R as WeatherR

class WeatherNotification {

    /**
     * Shared by every buildRemoteViews call; SimpleDateFormat is not thread safe, so each use
     * locks on this instance.
     */
    val dateFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 179))
    val weatherSource = WeatherMapper()
    
    /**
     * Looked up from the component holder on every access, so the holder must be set up before any
     * method here runs.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context
    
    /**
     * Builds a notification showing the app name as title and text, with the launcher icon and no
     * timestamp. It can be swiped away and is returned without being posted.
     */
    fun buildNotification(): Notification = run {
        NotificationManagerCompat.from(context)
        val notificationBuilder = NotificationCompat.Builder(
            context,
            ByteStringDecoder.decode(byteArrayOf(), 66)
        )
        notificationBuilder.setContentTitle(
            ByteStringDecoder.decode(
                byteArrayOf(),
                185
            )
        )
        val app = AppProxy
        notificationBuilder.setContentTitle(app.appName.toString())
        notificationBuilder.setContentText(
            app.appName.toString()
        )
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
        notificationBuilder.setOngoing(false)
        notificationBuilder.setShowWhen(false)
        val notification = notificationBuilder.build()
        notification
    }
    
    suspend fun updateNotification(extra: Bundle?): Notification {
        // Runs before the stored values are read below, so they reflect the refresh.
        CityStore.refresh()
        // Collect the cached weather of the current city, with hourly and daily data when present
        val weatherInfo = withContext(Dispatchers.Main) {
            val currentResult = CityStore.currentCity.value
            // A success result must carry non-null data of the cast type; otherwise the !! or the
            // cast throws.
            val currentCity = if (currentResult != null && currentResult.isSuccess) {
                currentResult.data!! as ChildPanelBinding
            } else null
            if (currentCity != null) {
                val basicWeather = weatherSource.mapCurrent(currentCity)
                val locatedResult = CityStore.locatedCity.value
                val locatedCity = if (locatedResult != null && locatedResult.isSuccess) {
                    locatedResult.data!! as CityInfo
                } else null
                // Hourly groups need the located result. Min and max need both the located and
                // list results. For example, if the current result succeeds but the located one
                // fails, the mapped current weather is kept without hourly data or a temperature
                // range.
                if (locatedCity != null) {
                    basicWeather.hourlyGroups = weatherSource.mapHourlyGroups(locatedCity).getText()
                    val listResult = CityStore.cityList.value
                    val cityList = if (listResult != null && listResult.isSuccess) {
                        listResult.data!! as CityList
                    } else null
                    if (cityList != null) {
                        val dailyForecast = weatherSource.mapDailyForecast(cityList)
                        // Only the first daily item is used as today. If there are no items, min
                        // and max keep whatever mapCurrent set.
                        val todayDaily = dailyForecast.items?.firstOrNull()
                        if (todayDaily != null) {
                            basicWeather.minTemp = todayDaily.minTemp
                            basicWeather.maxTemp = todayDaily.maxTemp
                        }
                    }
                }
                basicWeather
            } else null
        }
        // With no current city, an empty WeatherInfo still produces a notification.
        val info = weatherInfo ?: WeatherInfo()
        val context = this.context
        val notificationHelper = NotificationManagerCompat.from(context)
        val skyId = info.iconName
        // A null or empty icon name falls back to the default drawable instead of going to the
        // mapper.
        val smallIconId = if (skyId.isNullOrEmpty()) {
            R.drawable.ic_weather_default
        } else {
            WeatherIconMapper.getSkyIconSmall(info.iconName.toString())
        }
        val intent = Intent(
            StringBuilders.appendDecoded(byteArrayOf(), 142, StringBuilder().append(context.packageName))
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above.
        val pendingIntent = PendingIntent.getActivity(
            context,
            23841,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        // Because the same id is used on every call, each notify replaces the previous
        // notification instead of adding a new one.
        val notificationId = 23841
        val channelId = ByteStringDecoder.decode(byteArrayOf(), 85)
        val notify = NotificationCompat.Builder(context, channelId)
            .setContent(buildRemoteViews(info, extra))
            .setContentTitle(oo000oO.oo00oo0o(byteArrayOf(), 138))
            .setSmallIcon(smallIconId)
            .setOngoing(!AppProxy.isPrivacyRequired)
            .setContentIntent(pendingIntent)
            .setShowWhen(false)
            .build()
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the lookup finds a channel, the id named on the next lines is deleted.
            if (notificationHelper.getNotificationChannel(
                    ByteStringDecoder.decode(byteArrayOf(), 246)) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationHelper.deleteNotificationChannel(oo000oO.oo00oo0o(byteArrayOf(), 197))
                }
            }
        }
        
        // A channel's importance and sound stay fixed once it exists, so a channel is created only
        // when the lookup returns null.
        val needCreateChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notificationHelper.getNotificationChannel(
                    oo000oO.oo00oo0o(byteArrayOf(), 171)
                ) == null
        if (needCreateChannel && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                oo000oO.oo00oo0o(byteArrayOf(), 156), ByteStringDecoder.decode(byteArrayOf(), 98),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Turns sound off for the channel even though its importance is high.
            channel.setSound(null, null)
            notificationHelper.createNotificationChannel(channel)
        }
        notificationHelper.notify(notificationId, notify)
        oo000oO.oo00oo0o(byteArrayOf(), 11).log()
        // Returns the notification that was just posted.
        return notify
    }
    
    fun buildRemoteViews(weatherInfo: WeatherInfo, locationInfo: Bundle?): RemoteViews {
        val cityResult = CityLocationManager.currentCity.value
        // Gives null when there is no result, decoded fallback text when the result failed, and
        // the city name on success.
        val currentCityName = if (cityResult != null) {
            if (cityResult.isSuccess) {
                (cityResult.data!! as CityLocation).name
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 170)
            }
        } else null
        
        // A null or empty description is replaced by decoded fallback text.
        val desc = weatherInfo.description?.takeIf { it.isNotEmpty() } ?: oo000oO.oo00oo0o(
            byteArrayOf(),
            125
        )
        // A null icon name becomes the text "null" here and is passed to the mapper as that text.
        val domainName = weatherInfo.iconName.toString()
        val weatherIconId = WeatherIconMapper.getSkyIconDay(domainName)
        
        return RemoteViews(
            context.packageName,
            R.layout.notification_weather
        ).apply {
            setImageViewResource(
                R.id.weather_icon,
                weatherIconId
            )
            val app = AppProxy
            setTextViewText(
                R.id.city_name,
                if (app.isPrivacyRequired) app.appName else currentCityName
            )
            
            setTextViewText(
                R.id.temperature,
                weatherInfo.temperatureText
            )
            setTextViewText(
                R.id.weather_desc,
                desc
            )
            val formattedDate = synchronized(dateFormat) { dateFormat.format(Date()) }
            // A null bundle or a missing key both give "", so the date line then gets the plain
            // suffix.
            val locationText = locationInfo?.getString(
                ByteStringDecoder.decode(byteArrayOf(), 149)) ?: ""
            if (locationText.isEmpty()) {
                setTextViewText(
                    R.id.date,
                    StringBuilders.builderOf(formattedDate)
                        .append(oo000oO.oo00oo0o(byteArrayOf(), 135)).toString()
                )
            } else {
                // This shows the date, then decoded text, then the location, then a closing ')'.
                setTextViewText(
                    R.id.date,
                    StringBuilders.builderOf(formattedDate)
                        .append(oo000oO.oo00oo0o(byteArrayOf(), 113)).append(locationText).append(')').toString()
                )
            }
            setTextViewText(
                WeatherR.id.weather_sky,
                weatherInfo.skyText
            )
            val hightStr = weatherInfo.maxTemp
            val lowStr = weatherInfo.minTemp
            // Shows the range low first, so a min of 12 and a max of 20 appear as "12~20". A null
            // value appears as "null".
            setTextViewText(
                R.id.temperature_range,
                "$lowStr~$hightStr"
            )
        }
    }
}
