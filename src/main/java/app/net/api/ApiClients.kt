package app.net.api

import app.auth.session.SessionManager
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's clients of its session/config server. */
object ApiClients {

    /** The config service and the base URL it was built for. */
    @Volatile
    private var configServiceCache: Pair<String, ConfigService>? = null

    /** The config service at [SessionManager.base2Url]; built again when that setting changes. */
    fun configService(): ConfigService {
        val baseUrl = SessionManager.base2Url
        configServiceCache?.let { (url, service) -> if (url == baseUrl) return service }
        val service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(app.common.net.http.client.factory.HttpClientFactory.create(true, false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ConfigService::class.java)
        configServiceCache = baseUrl to service
        return service
    }
}
