/*
 * Holds two Retrofit proxies behind one process-wide instance, and each proxy is built on first
 * access. restApi points at the amap REST host and uses a client from HttpClientFactory, with
 * RxJava3 and Gson support. amapApi is built by NetworkClient, which receives InterceptorInstaller
 * to set up its builder.
 */
package app.weather.net.client

import app.cleaner.api.helper.NetworkClient
import app.common.net.http.client.factory.HttpClientFactory
import app.weather.net.api.AreaService
import app.weather.net.api.ServiceMarker
import retrofit2.Retrofit
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

/** 单例的网络服务容器，持有高德接口与区域接口的 Retrofit 代理。 */
class NetworkModule private constructor() {

    /** 高德 REST 接口；创建前先为 HTTP 客户端工厂登记构建器配置器。 */
    val restApi: ServiceMarker by lazy {
        // The configurer is set on the shared factory before create is called, so that the client
        // built on the next line can pick it up.
        HttpClientFactory.builderConfigurer = InterceptorConfigurer()
        val client = HttpClientFactory.create(true, false)
        val builder = Retrofit.Builder()
        builder.baseUrl("https://restapi.amap.com")
        builder.client(client)
        // Calls subscribe on the io scheduler, so the returned Observables do not run on the
        // caller's thread by default.
        val adapterFactory = RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
        builder.callAdapterFactories().add(adapterFactory)
        val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create()
        builder.converterFactories().add(converterFactory)
        val retrofit = builder.build()
        retrofit.create(ServiceMarker::class.java)
    }

    /** 区域与定位接口(AreaService)，由 NetworkClient 创建，并交给 InterceptorInstaller 加装拦截器。 */
    val amapApi: AreaService by lazy {
        // Uses the app.backend.url system property when it is set, and otherwise the fixed
        // fallback URL.
        NetworkClient.createService(
            System.getProperty("app.backend.url") ?: "https://area-api.example",
            AreaService::class.java,
            InterceptorInstaller,
        )
    }

    companion object {
        /** 应用级单例，SYNCHRONIZED 线程安全模式确保只初始化一次。 */
        val lazyApiService: NetworkModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkModule() }
    }
}
