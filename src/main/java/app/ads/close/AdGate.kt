package app.ads.close

import ads.config.remote.RateLimiter
import app.ads.common.Loggers
import java.util.concurrent.atomic.AtomicLong

/** The cap on closed ads: counts the closes in the configured window and keeps the last shown time. */
object AdGate {

    const val prefix = "ad_gate_"
    const val keyName = "close"
    const val timeKey = "_time"
    const val countKey = "_count"
    const val closeKey = prefix + "closed_at"

    val limiter: RateLimiter by lazy { RateLimiter(AdConfig(), StringConfigProvider(), Loggers.tertiaryConfig) }

    val lastShown = AtomicLong(0L)

    fun currentTime(): Long = System.currentTimeMillis()

    fun markShown(time: Long) = lastShown.set(time)

    suspend fun awaitSync() = limiter.record()
}
