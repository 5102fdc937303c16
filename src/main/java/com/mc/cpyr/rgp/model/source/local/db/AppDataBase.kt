/*
 * Room database exposing the EntryDao access object.
 */
package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.redpack.storage.EntryDao

abstract class AppDataBase : RoomDatabase() {

    abstract fun entryDao(): EntryDao
}
