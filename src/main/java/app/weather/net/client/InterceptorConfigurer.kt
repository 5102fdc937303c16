/*
 * Adds a new RequestInterceptor to each OkHttp builder it is given; NetworkModule installs it as
 * HttpClientFactory's builder configurer.
 */
package app.weather.net.client

import app.common.net.http.client.factory.HttpClientFactory
import app.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/**
 * 拦截器配置器：为 OkHttp 客户端构建器添加请求拦截器。
 *
 * 在 NetworkModule 中登记到 HttpClientFactory。
 */
class InterceptorConfigurer : HttpClientFactory.BuilderConfigurer {
    override fun configure(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RequestInterceptor())
    }
}
