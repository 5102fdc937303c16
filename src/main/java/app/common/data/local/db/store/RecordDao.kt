/*
 * Reactive access to records by key: read a record, set its time or value, or read a value with a
 * fallback.
 */
package app.common.data.local.db.store

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface RecordDao {
    fun findByKey(key: String): Maybe<Record>
    fun saveTime(key: String, timestamp: Long): Completable
    fun saveValue(key: String, value: Int): Completable
    fun queryValue(key: String, defaultValue: Int): Single<Int>
}
