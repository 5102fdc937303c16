/*
 * Unwraps an encoded field inside JSON HTTP response bodies before the rest of the client reads
 * them. intercept proceeds with the request, reads the whole body as a string, passes it through
 * unwrapPayload and rebuilds the response with the result and the original media type. If
 * unwrapping throws, the body is kept as read and an event naming the exception class is
 * broadcast, at most once per five-second window tracked in lastErrorReportTime.
 */
package app.net.interceptor

import app.auth.session.PayloadCodec
import app.config.pool.EventDispatcher
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

class JsonUnwrapInterceptor : Interceptor {

    /**
     * Shared by all calls on this instance without synchronization, so concurrent failures may
     * each pass the throttle check.
     */
    @JvmField
    var lastErrorReportTime = 0L
    private val ERROR_REPORT_INTERVAL = TimeUnit.SECONDS.toMillis(5)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        val mediaType = response.body?.contentType()
        // string() consumes the body, which is why a new body is attached below; a missing body
        // becomes "", which JSONObject rejects, sending control to the failure path.
        var bodyString = response.body?.string() ?: ""

        try {
            bodyString = unwrapPayload(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Failures at 0 ms and 5000 ms are both reported; a failure at 3000 ms is not.
            if (now - lastErrorReportTime >= ERROR_REPORT_INTERVAL) {
                lastErrorReportTime = now
                val errorType = e.javaClass.simpleName
                // Decode the event name in place
                val nameBytes = byteArrayOf()
                var index = 7
                while (index >= 1) {
                    val previous = index - 1
                    StringDecoder.decode(nameBytes, 223)
                    index = previous
                }
                StringDecoder.decode(nameBytes, 223)
                EventDispatcher.broadcastEvent(
                    eventName = String(nameBytes, Charsets.UTF_8),
                    data = mapOf(
                        StringCodec.decode(byteArrayOf(), 14) to StringCodec.decode(byteArrayOf(), 135),
                        StringCodec.decode(byteArrayOf(), 227) to errorType
                    )
                )
            }
        }

        // The body holds the unwrapped text on success, otherwise the text as read.
        return response.newBuilder()
            .body(bodyString.toResponseBody(mediaType))
            .build()
    }

    /** Replaces the encoded field of the JSON body with its decoded JSON object. */
    @Throws(JSONException::class)
    fun unwrapPayload(body: String): String {
        var result = body
        // A body that is not a JSON object throws here, and intercept handles it.
        val json = JSONObject(body)
        if (json.has(StringCodec.decode(byteArrayOf(), 64))) {
            val encoded = json.getString(StringDecoder.decode(byteArrayOf(), 168))
            // An empty encoded value leaves the body text unchanged.
            if (encoded.isNotEmpty()) {
                val decoded = PayloadCodec.decode(encoded)
                json.put(StringCodec.decode(byteArrayOf(), 209), JSONObject(decoded))
                result = json.toString()
            }
        }
        return result
    }
}
