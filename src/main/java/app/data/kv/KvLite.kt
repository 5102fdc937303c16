/*
 * Reads and writes store values as Single work that runs on the io scheduler once subscribed.
 */
package app.data.kv

import com.google.gson.Gson
import app.base.kit.core.storage.kv.KeyValueStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Key-value values kept as JSON text in the app's key-value store. */
object KvLite {
    val async = Async

    object Async {
        private val gson = Gson()

        fun getKv(key: String): Single<String> = Single.fromCallable {
            // A missing key ends the Single with NoSuchElementException; the stored text is
            // returned as is, not decoded.
            KeyValueStore.read(key) ?: throw NoSuchElementException(key)
        }.subscribeOn(Schedulers.io())

        fun putValue(key: String, value: Any): Single<Boolean> = Single.fromCallable {
            KeyValueStore.write(key, gson.toJson(value))
            true
        }.subscribeOn(Schedulers.io())
    }
}
