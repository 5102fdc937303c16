package app.refresh

import ads.config.remote.RateLimiter
import app.core.callback.Task
import app.files.filter.CrashReporter
import app.stats.counter.RequestCounter
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import support.text.StringDecoder

/**
 * Subclasses supply the store, settings and logger, and run starts one coroutine that lowers a
 * stored index, a remote counter and a stored timestamp in that order.
 */
abstract class TokenRefresher(val label: Any) : Task {
    /**
     * loadConfig runs only when store is first read, and only once for each instance.
     */
    val storeLazy = lazy { loadConfig() }
    val configLazy = lazy { cacheKey }
    abstract val logger: CrashReporter.Logger2
    abstract fun loadConfig(): RateLimiter.Store
    abstract val cacheKey: RateLimiter.Settings2

    val store get() = storeLazy.value
    override fun run() {
        GlobalScope.launch {
            val idx = store.readIndex()
            // An index of zero or below is left alone; for example, 3 is written back as 2, and 2
            // goes into the log line.
            if (idx > 0) {
                val newIdx = idx - 1
                store.writeCount(newIdx)
                val builder = StringBuilder()
                // Message prefix: each byte is XOR-chained with the previous one, the first with 166
                val bytes = byteArrayOf()
                // The loop walks backwards so that each byte is combined with its predecessor
                // before that predecessor is changed.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                StringDecoder.decode(bytes, 166)
                builder.append(String(bytes, Charsets.UTF_8))
                TextLogHelper.appendDecoded(byteArrayOf(), 164, builder, newIdx)
                logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 120))
                    .append(label)
                    .append(Base64Codec.decode(byteArrayOf(), 38)).toString())
            }
            val path = store.key
            if (!path.isNullOrEmpty()) {
                // A failed fetch counts as 0, which leaves the remote counter untouched.
                val count = try {
                    RequestCounter.store.fetch(path, 0).await()
                } catch (e: Exception) {
                    0
                }
                if (count > 0) {
                    RequestCounter.store.update(path, count - 1)
                }
            }
            val ts = store.readTimestamp()
            // The setting is read as seconds and turned into milliseconds; text that is not a
            // number gives 0, which skips the timestamp step.
            val rate = (configLazy.value.path.toLongOrNull() ?: 0L) * 1000L
            if (ts > 0 && rate > 0) {
                val diff = abs(System.currentTimeMillis() - ts)
                // If the gap in either direction exceeds the window, the timestamp is kept.
                if (diff > rate) {
                    return@launch
                }
                // Otherwise the timestamp moves back by the window plus one second, clamped at 0;
                // for example, 100000 with a 30000 window becomes 69000.
                store.writeTimestamp(max(ts - rate - 1000L, 0L))
            }
        }
    }
}
