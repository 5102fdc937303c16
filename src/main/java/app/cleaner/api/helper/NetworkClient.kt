package app.cleaner.api.helper

import android.os.Build
import app.cleaner.api.helper.adapter.ApiCallAdapterFactory
import app.cleaner.api.model.AdStatusCallback
import app.storage3.ContextHolder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import o0o00O0.O00O0000.oo0oo0oo.oO0OOo0.oO0OOo0.oO0OOo0
import oO0oo00O.oOOOoO0o_2
import oOOO0O0O.oO0OOo0.oO0OOo0.oO0OOo0.o0oOO0Oo
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import oooO00O0.oOOO0O0O.oo000oO

object NetworkClient {

    init {
        oooO00O0.o0o00O0.oO0OOo0<Any?>()
    }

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
            val cacheDir = File(ContextHolder.context.cacheDir, oO0OOo0.oO0OOo0(byteArrayOf(), 122))
            cache(Cache(cacheDir, 10 * 1024 * 1024L))
            addInterceptor(HeaderInterceptor(StringBuilder().append(oo000oO.oo00oo0o(byteArrayOf(), 251)).append(Build.VERSION.SDK_INT).append(';').toString()))
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
        }

        if (clientCustomizer != null) {
            clientCustomizer.accept(okHttpClient)
        }

        val retrofitBuilder = oOOOoO0o_2.ooO0OO()
        retrofitBuilder.oo00o00O(okHttpClient.build())
        retrofitBuilder.oO0OOo0(baseUrl)
        retrofitBuilder.o0o00O0.add(o0oOO0Oo.ooO0OO(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3))
        retrofitBuilder.oo0oo0oo.add(oO0oo00O.oo0o00Oo.oO0OOo0.oO0OOo0.oo00o00O())
        retrofitBuilder.o0o00O0.add(ApiCallAdapterFactory(null))
        return retrofitBuilder.ooO0OO().ooO0OO(serviceClass)
    }

    class HeaderInterceptor(@JvmField val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            return if (headerValue.isNotEmpty()) {
                val originalMethod = originalRequest.method
                val originalBody = originalRequest.body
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

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }
}
