/*
 * Shares one Store over the private file data_store and a Worker that only holds the IO
 * dispatcher.
 */
package app.data.store

import android.content.Context
import android.content.SharedPreferences
import app.files.filter.AppComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object DataStoreHolder {

    val store = Store("data_store")

    val worker = Worker(Dispatchers.IO)

    class Worker(val dispatcher: CoroutineDispatcher)

    class Store(private val name: String) {

        private val prefs: SharedPreferences
            get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(name, Context.MODE_PRIVATE)

        // A cold flow: the value is read when collected, once per collection.
        fun getLong(key: String, defaultValue: Long): Flow<Long> = flow { emit(prefs.getLong(key, defaultValue)) }

        // The block fills a fresh map, and all its entries are written as strings in one apply.
        fun edit(block: (MutableMap<String, String>) -> Unit) {
            val values = HashMap<String, String>()
            block(values)
            prefs.edit().apply { values.forEach { (k, v) -> putString(k, v) } }.apply()
        }

        // Only string entries reach the block; longs and other types are left out.
        fun <T> read(block: (Map<String, String>) -> T): T =
            block(prefs.all.entries.filter { it.value is String }.associate { it.key to it.value as String })
    }
}
