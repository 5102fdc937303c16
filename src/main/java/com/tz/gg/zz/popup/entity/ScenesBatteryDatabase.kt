/*
 * A Room database exposing one DAO, built once per process in the file scenes_battery.db by
 * getDatabase using double-checked locking.
 */
package com.tz.gg.zz.popup.entity

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.card.data.store.CardDao

abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): CardDao

    companion object {
        @Volatile
        private var instance: ScenesBatteryDatabase? = null

        fun getDatabase(application: Application): ScenesBatteryDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock keeps two threads from each building a
                // database.
                instance ?: Room.databaseBuilder(application, ScenesBatteryDatabase::class.java, "scenes_battery.db")
                    .build().also { instance = it }
            }
    }
}
