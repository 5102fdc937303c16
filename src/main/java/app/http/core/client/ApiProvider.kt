/*
 * Exposes one lazily created OkHttpClient and two Retrofit services that share it, all reached
 * through a lazy singleton instance.
 */
package app.http.core.client

import app.common.net.http.client.factory.HttpClientFactory
import app.weather.api.DailyApi
import app.weather.api.IpApi
import support.text.StringDecoder as oO0OOo0
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import support.text.StringDecoder as oo000oO

class ApiProvider {
    val httpClient: OkHttpClient by lazy {
        HttpClientFactory.create(true, false)
    }
    /**
     * Reads the app.backend.url property on first access; if it is unset, a decoded fallback base
     * URL is used instead.
     */
    val serviceApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.backend.url") ?: oo000oO.oo00oo0o(byteArrayOf(), 84))
            .client(httpClient) // 绑定OkHttpClient
            .build()
            .create(IpApi::class.java)
    }
    val settingsApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.backend.url") ?: oO0OOo0.oO0OOo0(byteArrayOf(), 110))
            .client(httpClient)
            .build()
            .create(DailyApi::class.java)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent callers get the same ApiProvider.
         */
        val instance by lazy { ApiProvider() }
    }
}
