/*
 * Builds the WeatherService Retrofit proxy once, on first access of weatherApi. It uses a client
 * from HttpClientFactory, Gson conversion and RxJava3 Observables subscribed on the io scheduler.
 */
package app.weather.net.client

import app.common.net.http.client.factory.HttpClientFactory
import app.weather.net.api.WeatherService
import retrofit2.Retrofit
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

/** 单例的天气 API 容器，持有天气预报接口的 Retrofit 代理。 */
object WeatherModule {

    /** 天气预报 API，首次访问时构建。 */
    val weatherApi: WeatherService by lazy {
        val client = HttpClientFactory.create(true, false)
        val builder = Retrofit.Builder()
        // Reads the same app.backend.url property that NetworkModule uses for AreaService, so
        // setting it redirects both services.
        builder.baseUrl(System.getProperty("app.backend.url") ?: "https://forecast-api.example/")
        val adapterFactory = RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
        builder.callAdapterFactories().add(adapterFactory)
        val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create()
        builder.converterFactories().add(converterFactory)
        builder.client(client)
        val retrofit = builder.build()
        retrofit.create(WeatherService::class.java)
    }
}
