package app.auth.session

import android.net.ParseException
import app.common.event.eventParamsOf
import app.common.model.EventParams
import support.text.StringDecoder
import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object AdPresenter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        SessionManager.lastRefreshTime.set(System.currentTimeMillis())

        // 解码事件名（逐字节与前一字节异或）
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 189).toByte()
        StringDecoder.decode(eventBytes, 189)
            .let { EventDispatcher.broadcastErrorEvent(it, throwable.toErrorMap()) }

        val sessionStore = SessionManager.getSessionStore()
        // 解码日志消息（逐字节与前一字节异或）
        val messageBytes = byteArrayOf()
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 5).toByte()
        sessionStore.logError(
            throwable,
            StringDecoder.decode(messageBytes, 5)
        )
    }

    // 将异常转换为事件参数
    private fun Throwable.toErrorMap(): EventParams {
        return when (this) {
            is HttpException -> eventParamsOf(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 167) to code().toString()
            )
            is JsonParseException -> eventParamsOf(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 127) to
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(),
                            82
                        )
            )
            is JSONException -> eventParamsOf(
                StringDecoder.TextDecoder(byteArrayOf(), 113) to
                        StringDecoder.TextDecoder(
                            byteArrayOf(),
                            165
                        )
            )
            is ParseException -> eventParamsOf(
                StringDecoder.TextDecoder(byteArrayOf(), 189) to
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(), 148
                        )
            )
            is ConnectException -> eventParamsOf(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(), 88
                ) to
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(), 211
                        )
            )
            is UnknownHostException -> eventParamsOf(
                StringDecoder.TextDecoder(
                    byteArrayOf(), 217
                ) to
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(), 137
                        )
            )
            is ApiResponseException -> eventParamsOf(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(),
                    193
                ) to
                        (StringDecoder.TextDecoder(
                            byteArrayOf(), 80
                        ) + respCode)
            )
            else -> eventParamsOf(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(),
                    96
                ) to
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0)
            )
        }
    }
}
