/*
 * Builds a single, lazily created Retrofit implementation of RedPackApi. Its base URL comes from a
 * system property or, when that is unset, from a decoded default.
 */
package app.redpack.network

import app.common.net.http.client.factory.HttpClientFactory
import support.text.StringDecoder as Base64Codec
import retrofit2.Retrofit
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import support.text.StringDecoder

object ApiClient {
    init {
        // The decoded value is not used
        Base64Codec.decode(byteArrayOf(), 60)
    }
    @JvmField
    val BASE_URL: String = System.getProperty("app.backend.url") ?: StringDecoder.decode(byteArrayOf(), 244)

    @JvmField
    val RETROFIT: Lazy<RedPackApi> = lazy {
        val httpClient: OkHttpClient = HttpClientFactory.create(true, false).newBuilder()
            .build()
        val builder = Retrofit.Builder()
        builder.baseUrl(BASE_URL)
        builder.converterFactories().add(retrofit2.converter.gson.GsonConverterFactory.create())
        // Observable-returning endpoints subscribe on the IO scheduler.
        builder.callAdapterFactories().add(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
        builder.client(httpClient)
        builder.build().create(RedPackApi::class.java)
    }

    init {
        Base64Codec.decode(byteArrayOf(), 206)
    }
}
