package app.ads.startup

import ads.config.remote.RateLimiter
import app.async.tasks.ApiConfig
import app.config.pool.AppProxy
import app.auth.session.SessionManager
import app.lottie.decode.ConstantDecoder
import app.util.text.TextLogHelper
import kotlinx.coroutines.rx3.await

object App {
    @JvmField
    val timeKey     = byteArrayOf().let { bytes ->
        ConstantDecoder.xorDecode(bytes, 130)
        String(bytes, Charsets.UTF_8)
    }
    @JvmField
    val countKey    = byteArrayOf().let { bytes -> TextLogHelper.decodeBytesToString(bytes, 203, bytes, Charsets.UTF_8) }
    @JvmField
    val keyName      = ConstantDecoder.decodeConstant13()
    @JvmField
    val prefix      = byteArrayOf().let { bytes -> TextLogHelper.decodeBytesToString(bytes, 92, bytes, Charsets.UTF_8) }

    @JvmField
    val rateLimiterLazy: Lazy<RateLimiter> = lazy(OpenRedPacketClickListener)

    val rateLimiter: RateLimiter get() = rateLimiterLazy.value

    suspend fun isStale(): Boolean = !rateLimiter.isLimited()

    suspend fun checkExpiry(): Boolean {
        val session = SessionManager.getSession()
        val retryInterval = session?.bConfig?.getDelayMs()?.toLongOrNull() ?: -1L
        if (retryInterval <= 0L) {
            val bytes = byteArrayOf()
            // Undo the chained XOR from the last byte back to the first
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            ApiConfig.secondaryConfig.log(support.text.StringDecoder.decode(bytes, 158))
            return true
        }

        val config = AppProxy.instance.fetchServerTime()
            .map(GoldSyncHolder(retryInterval))
            .onErrorReturnItem(true)

        val isNetworkToday: Boolean = config.await() as Boolean
        return isNetworkToday
    }
}
