/*
 * Writes timestamps through one shared instance: each subscription to syncTimestamp stores the
 * long under its key in the private file cache_records, then emits that pair.
 */
package app.core.data.store.prefs.impl.repo

import android.content.Context
import android.content.SharedPreferences
import app.core.data.store.prefs.impl.CacheRecord
import app.files.filter.AppComponentHolder
import io.reactivex.rxjava3.core.Single

/** Timestamps kept per key in their own preferences file. */
class CacheRepository private constructor() {

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("cache_records", Context.MODE_PRIVATE)
    }

    fun syncTimestamp(key: String, timestamp: Long): Single<CacheRecord> = Single.fromCallable {
        // apply commits to memory at once and to disk in the background, so the Single does not
        // wait for disk.
        prefs.edit().putLong(key, timestamp).apply()
        CacheRecord(key, timestamp)
    }

    companion object {
        private val repository by lazy { CacheRepository() }

        @JvmStatic
        fun getInstance(): CacheRepository = repository
    }
}
