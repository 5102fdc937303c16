/*
 * Adds an Accept: application/json header to every request, replacing any Accept value already
 * set.
 */
package app.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
