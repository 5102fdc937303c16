/*
 * Builds one Retrofit instance lazily, on the first createApi call, and hands out CoinsApi
 * implementations from it. Callers share one ApiFactory through instance, which is created once
 * under synchronized lazy initialization.
 */
package app.coins.api

import kotlin.LazyThreadSafetyMode
import support.text.StringDecoder
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import retrofit2.Retrofit

class ApiFactory {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * Retrofit and one HTTP client.
     */
    private val retrofitLazy: Lazy<Retrofit> = lazy {
        val client = app.common.net.http.client.factory.HttpClientFactory.create(true, false)
        // The base URL comes from the app.backend.url system property when it is set, otherwise
        // from a decoded built-in value; RxJava calls subscribe on the io scheduler, and Gson
        // converts bodies.
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.backend.url") ?: StringDecoder.decode(byteArrayOf(), 169))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call creates a new proxy, but every proxy shares the same Retrofit.
     */
    fun createApi(): CoinsApi {
        return retrofitLazy.value.create(CoinsApi::class.java)
    }

    companion object {
        private val instanceLazy: Lazy<ApiFactory> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                ApiFactory()
            }

        val instance: ApiFactory by instanceLazy
    }
}
