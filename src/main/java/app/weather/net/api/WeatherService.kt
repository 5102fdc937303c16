package app.weather.net.api

import app.weather.model.DailyResponse as AdLoader
import app.weather.client.core.data.remote.api.response.ChildPanelBinding
import app.geo.model.weather.ConfigManager
import app.weather.client.core.data.remote.api.response.HourlyForecast as HourlyItem
import app.geo.model.weather.HourlyResponse
import app.geo.model.weather.MessageSink
import app.weather.client.core.data.remote.api.response.DailyForecast as MoneyDialogFragment
import app.geo.model.weather.RealtimeResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

/**
 * 天气 API 服务接口，对接实时天气、逐日天气、逐小时天气、逐分钟降水 4 类天气数据。
 *
 * 由 WeatherModule 构建 Retrofit 后延迟创建，所有方法均返回可观察的响应流。
 */
interface WeatherService {

    /**
     * 获取指定坐标的实时天气数据。
     *
     * @param lng 经度（字符串格式）
     * @param lat 纬度（字符串格式）
     */
    @GET("cy/realtime/v2")
    fun getRealtimeWeather(
        @Query("x") lng: String,
        @Query("y") lat: String
    ): Observable<RealtimeResponse<ChildPanelBinding>>

    /**
     * 获取指定坐标的逐日天气预报数据。
     *
     * @param lng 经度（字符串格式）
     * @param lat 纬度（字符串格式）
     */
    @GET("cy/daily/v4")
    fun getDailyWeather(
        @Query("x") lng: String,
        @Query("y") lat: String
    ): Observable<AdLoader<MoneyDialogFragment>>

    /**
     * 获取指定坐标的逐小时天气预报数据。
     *
     * @param lng 经度（字符串格式）
     * @param lat 纬度（字符串格式）
     */
    @GET("cy/hourly/v2")
    fun getHourlyWeather(
        @Query("x") lng: String,
        @Query("y") lat: String
    ): Observable<HourlyResponse<HourlyItem>>

    /**
     * 获取指定坐标的逐分钟降水数据。
     *
     * @param lng 经度（字符串格式）
     * @param lat 纬度（字符串格式）
     */
    @GET("cy/minutely/v2")
    fun getMinutelyWeather(
        @Query("x") lng: String,
        @Query("y") lat: String
    ): Observable<ConfigManager<MessageSink>>
}
