/*
 * Each call to create builds a new OkHttp client with 15-second connect, read and write timeouts.
 * It then applies the optional direct connection and basic logging, and finally the shared
 * configurer.
 */
package app.common.net.http.client.factory

import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 创建应用各网络模块共用配置的 OkHttp 客户端
 */
object HttpClientFactory {

    /** 在创建客户端前对构建器追加配置（如拦截器） */
    interface BuilderConfigurer {
        fun configure(builder: OkHttpClient.Builder)
    }

    /** 之后每次创建客户端时都会应用的构建器配置器 */
    @JvmStatic
    var builderConfigurer: BuilderConfigurer? = null

    /**
     * @param logging 是否记录请求与响应的基本信息
     * @param useProxy 是否走系统代理；为 false 时直连
     */
    @JvmStatic
    fun create(logging: Boolean, useProxy: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        if (!useProxy) {
            builder.proxy(Proxy.NO_PROXY)
        }
        if (logging) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
        // Runs last, so anything it sets replaces the defaults above, such as its own timeouts or
        // proxy.
        builderConfigurer?.configure(builder)
        return builder.build()
    }
}
