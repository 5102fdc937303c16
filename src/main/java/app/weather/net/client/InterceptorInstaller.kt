package app.weather.net.client

import app.media.model.Callback
import app.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/**
 * 拦截器注入器：向 OkHttpClient.Builder 添加请求拦截器。
 *
 * 作为回调传给 NetworkClient，用于配置其 OkHttp 客户端构建器。
 */
object InterceptorInstaller : Callback<OkHttpClient.Builder> {

    /** 把 RequestInterceptor 加到客户端构建器。 */
    override fun accept(builder: OkHttpClient.Builder) {
        // A new interceptor is made on every call, so each configured builder gets its own
        // instance.
        builder.addInterceptor(RequestInterceptor())
    }
}
