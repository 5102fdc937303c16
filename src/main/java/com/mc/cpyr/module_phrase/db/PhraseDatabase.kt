/*
 * A Room database with one phrase table, opened through a lazily built instance that uses the
 * application context and is seeded from a bundled asset.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.entry.dao.PhraseDataSource as PhraseDao
import app.data.model.Phrase as PhraseBean
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

@Database(entities = [PhraseBean::class], version = 1, exportSchema = false)
abstract class PhraseDatabase : RoomDatabase() {
    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so only one builder runs even with
         * concurrent first access.
         */
        val lazyDatabase =
            lazy {
                (Room.databaseBuilder(
                    AppComponentHolder.baseAppComponent.application().applicationContext,
                    PhraseDatabase::class.java,
                    StringDecoder.decode(byteArrayOf(), 33)
                )).apply {
                    // The file is copied from the asset only when no database exists yet; a
                    // version mismatch wipes and recreates it, and queries are allowed on the main
                    // thread.
                    createFromAsset(Base64Codec.decode(byteArrayOf(), 152))
                    allowMainThreadQueries()
                    fallbackToDestructiveMigration()
                }.build()
            }
    }

    abstract fun phraseDao(): PhraseDao

}
