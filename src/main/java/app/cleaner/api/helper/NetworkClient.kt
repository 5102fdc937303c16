/*
 * Builds Retrofit service proxies on top of an OkHttpClient configured the same way for every
 * service. Each client shares one lazily created Dispatcher, bypasses system proxies and caches
 * responses on disk. It also stamps a header carrying the SDK level and logs full bodies when
 * debug is enabled. The caller's customizer runs on the builder before the client is built.
 * Retrofit then gets an RxJava3 adapter on the io scheduler, a Gson converter and
 * ApiCallAdapterFactory.
 */
package app.cleaner.api.helper

import android.os.Build
import app.cleaner.api.helper.adapter.ApiCallAdapterFactory
import app.media.model.Callback as AdStatusCallback
import app.files.filter.AppComponentHolder
import app.di.provider.config.DebugConfig
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import support.text.StringDecoder as oO0OOo0
import retrofit2.Retrofit
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import support.text.StringDecoder as oo000oO

object NetworkClient {

    init {
        androidx.collection.ArraySet<Any?>()
    }

    /**
     * Shared so that all clients from createService use one request queue and one thread pool, and
     * their concurrency limits apply across services.
     */
    @JvmField
    val dispatcherLazy: Lazy<Dispatcher> = lazy { Dispatcher() }

    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        clientCustomizer: AdStatusCallback<OkHttpClient.Builder>?
    ): T {
        val okHttpClient = OkHttpClient.Builder().apply {
            dispatcher(dispatcherLazy.value)
            proxySelector(NoProxySelector())
            val cacheDir = File(AppComponentHolder.baseAppComponent.context().cacheDir, oO0OOo0.oO0OOo0(byteArrayOf(), 122))
            // 10 * 1024 * 1024 = 10,485,760 bytes caps the HTTP cache directory at 10 MiB.
            cache(Cache(cacheDir, 10 * 1024 * 1024L))
            // The header value is a decoded prefix, then the SDK level, then ';'. For example, on
            // SDK 33 it ends in "33;".
            addInterceptor(HeaderInterceptor(StringBuilder().append(oo000oO.oo00oo0o(byteArrayOf(), 251)).append(Build.VERSION.SDK_INT).append(';').toString()))
            connectTimeout(10, TimeUnit.SECONDS)
            // A connection gives up after 10 s, but reads and writes may stall up to 300 s each
            // before failing.
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            if (DebugConfig.instance.isEnabled()) addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
        }

        // The customizer runs after the defaults, so it can override or extend any of them before
        // build() fixes the client.
        if (clientCustomizer != null) {
            clientCustomizer.accept(okHttpClient)
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpClient.build())
        retrofitBuilder.baseUrl(baseUrl)
        // Retrofit tries call adapter factories in order, so the RxJava3 factory gets first chance
        // at each return type and ApiCallAdapterFactory handles the rest.
        retrofitBuilder.callAdapterFactories().add(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
        retrofitBuilder.converterFactories().add(retrofit2.converter.gson.GsonConverterFactory.create())
        retrofitBuilder.callAdapterFactories().add(ApiCallAdapterFactory(null))
        return retrofitBuilder.build().create(serviceClass)
    }

    /**
     * Sets, replacing any existing value, one header on each request when headerValue is
     * non-empty; otherwise the request passes through unchanged.
     */
    class HeaderInterceptor(@JvmField val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            return if (headerValue.isNotEmpty()) {
                val originalMethod = originalRequest.method
                val originalBody = originalRequest.body
                // Method and body are carried over unchanged, so only the header differs from the
                // original request.
                val newRequest = originalRequest.newBuilder()
                    .header(oo000oO.oo00oo0o(byteArrayOf(), 186), headerValue)
                    .method(originalMethod, originalBody)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(originalRequest)
            }
        }
    }

    // Always connects directly, ignoring any system proxy.
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        /**
         * Failures are ignored because there is no alternative proxy to fall back to.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }
}
