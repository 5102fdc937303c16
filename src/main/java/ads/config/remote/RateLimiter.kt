package ads.config.remote

import app.common.data.local.db.store.AppDatabase
import app.files.filter.CrashReporter
import kotlinx.coroutines.rx2.await

/**
 * Counts events in a window of [SettingsBase.getWindowSeconds] seconds, kept in the record store
 * under the keys of [storeConfig]; limited once [SettingsBase.getMaxCount] events fall in the window.
 */
class RateLimiter(
    val settings: SettingsBase,
    val storeConfig: StoreBase,
    val logger: CrashReporter.Logger
) {

    abstract class SettingsBase {
        /** The window in seconds, as the configuration gives it. */
        abstract fun getPath(): String

        abstract fun getMaxCount(): Int

        open fun getWindowSeconds(): Long = getPath().toLongOrNull() ?: 0L
    }

    abstract class StoreBase {
        abstract fun getPrefix(): String
        abstract fun getKeyName(): String
        abstract fun getTimeKey(): String
        abstract fun getCountKey(): String

        /** The record whose time is the start of the current window. */
        fun getRecordKey(): String = getPrefix() + getKeyName() + getTimeKey()

        fun getCountRecordKey(): String = getPrefix() + getKeyName() + getCountKey()
    }

    suspend fun isLimited(): Boolean {
        val windowMillis = settings.getWindowSeconds() * 1000L
        val start = AppDatabase.instance.recordDao().findByKey(storeConfig.getRecordKey()).await()?.timestamp ?: 0L
        if (windowMillis <= 0L || System.currentTimeMillis() - start !in 0 until windowMillis) {
            return false
        }
        val count = AppDatabase.instance.recordDao().queryValue(storeConfig.getCountRecordKey(), 0).await()
        val limited = count >= settings.getMaxCount()
        if (limited) {
            logger.log("limited: $count of ${settings.getMaxCount()} in ${settings.getWindowSeconds()}s")
        }
        return limited
    }

    /** Counts one event, starting a new window when the last one has passed. */
    suspend fun record() {
        val dao = AppDatabase.instance.recordDao()
        val now = System.currentTimeMillis()
        val windowMillis = settings.getWindowSeconds() * 1000L
        val start = dao.findByKey(storeConfig.getRecordKey()).await()?.timestamp ?: 0L
        if (now - start !in 0 until windowMillis) {
            dao.saveTime(storeConfig.getRecordKey(), now).await()
            dao.saveValue(storeConfig.getCountRecordKey(), 1).await()
        } else {
            val count = dao.queryValue(storeConfig.getCountRecordKey(), 0).await()
            dao.saveValue(storeConfig.getCountRecordKey(), count + 1).await()
        }
    }
}
