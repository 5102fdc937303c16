/*
 * Blocks an ad load by throwing AdsException with code 152 when either of two stored limiter
 * records was written too recently. awaitAdLoad reads the interval from the session config. It
 * then asks RemoteReader and LongReader for each record's timestamp from the app database. Those
 * readers find their record keys through the two lazily built RateLimiter instances, whose
 * settings and store classes below supply windows, limits and key names. The key strings are built
 * once when the object initializes, and the store classes read them only when their getters are
 * called.
 */
package ads

import com.tz.gg.pipe.AdsException
import app.action.dispatch.Action
import app.auth.session.SessionManager
import app.files.filter.CrashReporter
import support.text.StringDecoder as ByteDecoder
import support.text.StringDecoder as StringCipher
import app.util.text.TextLogHelper
import ads.config.remote.RateLimiter
import app.common.data.local.db.store.AppDatabase
import kotlinx.coroutines.rx2.await
import kotlin.math.abs

/**
 * 广告加载间隔检查
 * 在广告加载前检查距上次记录的时间是否仍在间隔内，是则抛出异常
 */
object AdTimeoutChecker {

    // 两个限流器共用同一个间隔（配置值，默认 120s）
    @JvmField
    val primaryTimeoutLazy: Lazy<RateLimiter> = lazy {
        // The limiter is built on first value access, which readTimeoutMillis triggers when it
        // looks up the record key.
        RateLimiter(
            FetchTimeoutProvider(),
            PrimaryKeyProvider(),
            CrashReporter.createLogger(StringCipher.decode(byteArrayOf(), 155))
        )
    }

    @JvmField
    val secondaryTimeoutLazy: Lazy<RateLimiter> = lazy {
        RateLimiter(
            SecondaryTimeoutProvider(),
            SecondaryKeyProvider(),
            CrashReporter.createLogger(StringCipher.decode(byteArrayOf(), 92))
        )
    }

    /**
     * Returns normally only when both records are at least the interval old. A missing record
     * reads as 0, so its elapsed time is the whole epoch time and it passes. Both checks use the
     * same primary interval.
     */
    suspend fun awaitAdLoad(adType: Action) {
        val config = SessionManager.getSession()?.bConfig
        // Seconds from config, or 120 when the session, config or value is absent; 120 becomes
        // 120000 ms on the next line.
        val primaryTimeoutSeconds = config?.retryDelayLazy?.valueProvider?.call() ?: 120L
        val primaryTimeoutMillis = primaryTimeoutSeconds * 1000L
        val primaryTime = remoteReader.readTimeoutMillis()
        // Because of abs, a timestamp ahead of the clock also counts as recent. A record written
        // 30 s ago gives 30000 < 120000 and throws, and so does one 30 s in the future.
        if (abs(System.currentTimeMillis() - primaryTime) < primaryTimeoutMillis) {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 4)).append(adType)
                .append(StringCipher.decode(byteArrayOf(), 133))
            val bytes = byteArrayOf()
            // Walking from the end means bytes[i - 1] is still unchanged when byte i is combined
            // with it, so each byte is XORed with its original predecessor.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The message ends with a space and the interval in milliseconds.
            val message = builder.append(support.text.StringDecoder.decode(bytes, 143)).append(' ').append(primaryTimeoutMillis).toString()
            throw AdsException(152, message)
        }
        val secondaryTime = longReader.readLong()
        // Reached only after the primary record passed, and compared against the same interval as
        // the first check.
        if (abs(System.currentTimeMillis() - secondaryTime) >= primaryTimeoutMillis) {
            return
        }
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 44)).append(adType)
            .append(StringCipher.decode(byteArrayOf(), 62))
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        val message = builder.append(support.text.StringDecoder.decode(bytes, 131)).append(' ').append(primaryTimeoutMillis).toString()
        throw AdsException(152, message)
    }

    /**
     * The window comes from config with a 60 s default, and the count limit is fixed at 50.
     */
    class FetchTimeoutProvider : RateLimiter.SettingsBase() {
        override fun getWindowSeconds(): Long {
            val config = SessionManager.getSession()?.bConfig
            return config?.placeholderLazyA?.valueProvider?.call() ?: 60L
        }

        override fun getMaxCount(): Int {
            return 50
        }

        override fun getPath(): String {
            return ""
        }
    }

    class PrimaryKeyProvider : RateLimiter.StoreBase() {
        override fun getKeyName(): String {
            return keyName
        }

        override fun getTimeKey(): String {
            return forwardKey
        }

        override fun getCountKey(): String {
            return backwardKey
        }

        override fun getPrefix(): String {
            return storeKey
        }
    }

    /**
     * Same shape as FetchTimeoutProvider, but the window comes from a different config value.
     */
    class SecondaryTimeoutProvider : RateLimiter.SettingsBase() {
        override fun getWindowSeconds(): Long {
            val config = SessionManager.getSession()?.bConfig
            return config?.placeholderLazyB?.valueProvider?.call() ?: 60L
        }

        override fun getMaxCount(): Int {
            return 50
        }

        override fun getPath(): String {
            return ""
        }
    }

    class SecondaryKeyProvider : RateLimiter.StoreBase() {
        override fun getKeyName(): String {
            return storeKeyB
        }

        override fun getTimeKey(): String {
            return backwardKeyB
        }

        override fun getCountKey(): String {
            return forwardKeyB
        }

        override fun getPrefix(): String {
            return keyNameB
        }
    }

    /**
     * 读取第一层限流记录的时间戳，并读写计数
     */
    class RemoteReader {
        suspend fun readTimeoutMillis(): Long {
            // Reading value here creates the primary limiter if it does not exist yet.
            val key = primaryTimeoutLazy.value.storeConfig.getRecordKey()
            val pending = AppDatabase.instance.recordDao().findByKey(key)
            val record = pending.await()
            // With no stored record, 0 is returned, so the elapsed-time check in awaitAdLoad
            // passes.
            if (record == null) {
                return 0L
            }
            return record.timestamp
        }

        /**
         * Waits for the write to complete, then returns the value it was given rather than
         * anything read back.
         */
        suspend fun saveCount(value: Int): Int {
            val dao = AppDatabase.instance.recordDao()
            val pending = dao.saveValue(adTag, value)
            pending.await()
            return value
        }

        suspend fun readCount(): Int {
            val dao = AppDatabase.instance.recordDao()
            val pending = dao.queryValue(adTag, 0)
            return pending.await()
        }
    }

    /**
     * 读取第二层限流记录的时间戳
     */
    class LongReader {
        suspend fun readLong(): Long {
            // Same lookup as readTimeoutMillis, but against the secondary limiter's record key,
            // which also creates that limiter on first use.
            val key = secondaryTimeoutLazy.value.storeConfig.getRecordKey()
            val pending = AppDatabase.instance.recordDao().findByKey(key)
            val record = pending.await()
            if (record == null) {
                return 0L
            }
            return record.timestamp
        }
    }

    @JvmField
    val remoteReader = RemoteReader()

    @JvmField
    val longReader = LongReader()

    // ==================== 所有字符串在文件末尾 ====================

    @JvmField
    val storeKey: String = byteArrayOf().let { bytes ->
        ByteDecoder.decodeInPlace(bytes, 94)
        // decodeInPlace rewrites the array itself, so the string is built from the changed bytes
        // after that call.
        String(bytes, Charsets.UTF_8)
    }
    /**
     * Each remaining key is produced by TextLogHelper.decode, with the same array passed as both
     * the first and third argument.
     */
    @JvmField
    val keyName: String = byteArrayOf().let { TextLogHelper.decode(it, 138, it, Charsets.UTF_8) }
    @JvmField
    val forwardKey: String = byteArrayOf().let { TextLogHelper.decode(it, 85, it, Charsets.UTF_8) }
    @JvmField
    val backwardKey: String = byteArrayOf().let { TextLogHelper.decode(it, 98, it, Charsets.UTF_8) }
    @JvmField
    val keyNameB: String = byteArrayOf().let { TextLogHelper.decode(it, 72, it, Charsets.UTF_8) }
    @JvmField
    val forwardKeyB: String = byteArrayOf().let { TextLogHelper.decode(it, 175, it, Charsets.UTF_8) }
    @JvmField
    val backwardKeyB: String = byteArrayOf().let { TextLogHelper.decode(it, 243, it, Charsets.UTF_8) }
    @JvmField
    val storeKeyB: String = byteArrayOf().let { TextLogHelper.decode(it, 223, it, Charsets.UTF_8) }
    /**
     * Key under which RemoteReader saves and reads the count.
     */
    @JvmField
    val adTag: String = byteArrayOf().let { TextLogHelper.decode(it, 202, it, Charsets.UTF_8) }
}
