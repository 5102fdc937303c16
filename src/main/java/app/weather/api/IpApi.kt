/*
 * Retrofit suspend call that GETs v3/ip with a key query and returns the raw body.
 */
package app.weather.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface IpApi {
    @GET("v3/ip")
    suspend fun fetchIp(@Query("key") key: String): ResponseBody
}
