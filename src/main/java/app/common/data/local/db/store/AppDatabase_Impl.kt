/*
 * Room implementation of AppDatabase for one table, records, keyed by a text key with integer
 * timestamp and value columns. createOpenHelper builds a RoomOpenHelper at schema version 1. Its
 * delegate creates or drops the table, validates the columns on disk against the expected
 * TableInfo, and on open stores the database and starts invalidation tracking. The DAO is created
 * once, on first use, over this database.
 */
package app.common.data.local.db.store

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class AppDatabase_Impl : AppDatabase() {

    private val dao by lazy { RecordDao_Impl(this) }

    override fun recordDao(): RecordDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val helper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_RECORDS)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `records`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Compares the records table on disk with the expected key, timestamp and value
            // columns. Any difference, such as a missing column or another type, gives an invalid
            // result that carries both descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = hashMapOf(
                    "key" to TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    "timestamp" to TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "value" to TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                )
                val expected = TableInfo("records", columns, HashSet(), HashSet())
                val existing = TableInfo.read(db, "records")
                return if (expected == existing) RoomOpenHelper.ValidationResult(true, null)
                else RoomOpenHelper.ValidationResult(false, "records: expected $expected, found $existing")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(helper).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "records")

    override fun clearAllTables() {
        app.core.data.store.room.RoomTables.clearAll(this)
    }

    private companion object {
        const val CREATE_RECORDS =
            "CREATE TABLE IF NOT EXISTS `records` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))"
        /**
         * Passed as both the identity hash and the legacy hash. RoomOpenHelper checks it against
         * the hash stored in the database file to decide whether the schema matches.
         */
        const val IDENTITY = "4b1d6c6e0a5f3c2a9e7d8b1f2c3a4d5e"
    }
}
