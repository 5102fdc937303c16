/*
 * Room database with one DAO, opened lazily as one process-wide instance on app_records.db from
 * the app component's context.
 */
package app.common.data.local.db.store

import androidx.room.Room
import androidx.room.RoomDatabase
import app.files.filter.AppComponentHolder

abstract class AppDatabase : RoomDatabase() {

    abstract fun recordDao(): RecordDao

    companion object {
        val instance: AppDatabase by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), AppDatabase::class.java, "app_records.db")
                .build()
        }
    }
}
