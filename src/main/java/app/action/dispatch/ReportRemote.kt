/*
 * Holds the shared state for a report upload that is tried until it succeeds: two MMKV keys, a
 * limit of five attempts, a lazily built Retrofit API and a volatile in-progress flag.
 * ReportUploadJob reads and writes all of these. The API object is built on first use from
 * SessionManager.base2Url, so that URL must be ready before the first request.
 */
package app.action.dispatch

import app.auth.session.SessionManager
import com.common.base.core.util.log.VLog as LogFactory
import app.common.net.http.client.factory.HttpClientFactory as HttpClients
import app.text.codec.Base64Codec
import com.tencent.mmkv.MMKV
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import support.text.StringDecoder

object ReportRemote {

    val sentFlagKey = StringDecoder.decode(byteArrayOf(), 83)
    val countKey = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 29)
    /**
     * The job stops once the stored attempt count is equal to or greater than this value.
     */
    val maxReports = 5

    val logger by lazy {
        LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 145))
    }
    val mmkv by lazy { MMKV.defaultMMKV() }

    class ReportResponse {
        /**
         * Gson fills code from the JSON field of the same name; it stays -1 if the response has no
         * such field.
         */
        @com.google.gson.annotations.SerializedName("code")
        val code: Int = -1

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), 34))
            sb.append(code).append(')')
            return sb.toString()
        }
    }

    val api by lazy {
        // 创建自定义的 OkHttpClient
        val okHttpClient = HttpClients.create(true, true)
        Retrofit.Builder().apply {
            baseUrl(SessionManager.base2Url)
            addCallAdapterFactory(
                hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())

            // 设置自定义 OkHttpClient
            client(okHttpClient)
        }.build().create(ReportApi::class.java)
    }

    interface ReportApi {
        /**
         * Sends the attempt number as the "value" query parameter on a GET request, relative to
         * the base URL.
         */
        @GET("app/r_report")
        suspend fun postReport(
            @Query(value = "value") value: String,
        ): ReportResponse

    }

    /** 是否正在上报 */
    @Volatile
    var reportingEnabled = false
}
