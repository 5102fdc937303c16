/*
 * Posts JSON bodies and parses each reply into an ApiResponse with Gson, through one lazily
 * created client shared by all callers. Each call blocks inside Single.fromCallable, so the
 * subscriber's scheduler decides the thread, and failures reach it as errors.
 */
package app.core.base.lib.net.http.api

import app.wechat.oauth.model.ApiResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object ApiClient {

    class Service(private val client: OkHttpClient, private val gson: Gson) {
        fun postJson(url: String, json: String): Single<ApiResponse> = Single.fromCallable {
            val base = System.getProperty("app.backend.url") ?: ""
            // A url starting with http is used as is. Any other url is joined to the
            // app.backend.url system property with exactly one slash, e.g. base b/ and url /x give
            // b/x.
            val request = Request.Builder()
                .url(if (url.startsWith("http")) url else base.trimEnd('/') + "/" + url.trimStart('/'))
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            client.newCall(request).execute().use { gson.fromJson(it.body!!.string(), ApiResponse::class.java) }
        }
    }

    private val instance by lazy { Service(OkHttpClient(), Gson()) }

    @JvmStatic
    fun getService(): Service = instance
}
