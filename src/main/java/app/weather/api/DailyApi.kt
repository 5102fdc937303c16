/*
 * Retrofit suspend call that GETs the daily path, sending lat as x and lon as y.
 */
package app.weather.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface DailyApi {
    @GET("cy/daily/v4")
    suspend fun fetchDaily(@Query("x") lat: String, @Query("y") lon: String): ResponseBody
}
