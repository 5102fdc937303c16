/*
 * Implements RecordDao with raw SQL on the given Room database, subscribing each operation on the
 * RxJava io scheduler. The two saves each set one column of a row, creating the row if needed. A
 * missing key makes findByKey empty and makes queryValue return the default.
 */
package app.common.data.local.db.store

import androidx.room.RoomDatabase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RecordDao_Impl(private val db: RoomDatabase) : RecordDao {

    override fun findByKey(key: String): Maybe<Record> = Maybe.fromCallable<Record> {
        db.query("SELECT `key`, `timestamp`, `value` FROM `records` WHERE `key` = ?", arrayOf(key)).use {
            if (it.moveToFirst()) Record(it.getString(0), it.getLong(1), it.getInt(2)) else null
        }
    }.subscribeOn(Schedulers.io())

    override fun saveTime(key: String, timestamp: Long): Completable = update(key, "timestamp", timestamp)

    override fun saveValue(key: String, value: Int): Completable = update(key, "value", value)

    override fun queryValue(key: String, defaultValue: Int): Single<Int> =
        findByKey(key).map { it.value }.toSingle(defaultValue)

    private fun update(key: String, column: String, value: Any): Completable = Completable.fromAction {
        db.runInTransaction {
            val sqlite = db.openHelper.writableDatabase
            // Makes sure the row exists, starting at 0 and 0, so the UPDATE always finds it; an
            // existing row keeps its values. Example: saveValue("k", 3) on an empty table leaves
            // the row (k, 0, 3).
            sqlite.execSQL("INSERT OR IGNORE INTO `records` (`key`, `timestamp`, `value`) VALUES (?, 0, 0)", arrayOf(key))
            sqlite.execSQL("UPDATE `records` SET `$column` = ? WHERE `key` = ?", arrayOf(value, key))
        }
    }.subscribeOn(Schedulers.io())
}
