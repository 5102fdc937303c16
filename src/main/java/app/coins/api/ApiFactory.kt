package app.coins.api

import kotlin.LazyThreadSafetyMode
import support.text.StringDecoder
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import retrofit2.Retrofit

class ApiFactory {

    private val retrofitLazy: Lazy<Retrofit> = lazy {
        val client = common.network.http.client.factory.HttpClientFactory.createClient(true, false)
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 169))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
    }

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
