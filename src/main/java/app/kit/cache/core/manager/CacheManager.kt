/*
 * Reads JSON strings from the default MMKV store and converts them through a ClassRequest, lazily
 * on subscription.
 */
package app.kit.cache.core.manager

import app.base.converter.ClassRequest
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** Values kept as JSON in the key-value store. */
class CacheManager private constructor() {

    fun withKey(key: String): Entry = Entry(key)

    class Entry(private val key: String) {
        fun <T : Any> load(request: ClassRequest<T>): Observable<T> = Observable.fromCallable {
            // A missing key makes the Observable fail with NoSuchElementException instead of
            // emitting a value.
            val json = MMKV.defaultMMKV().decodeString(key, null) ?: throw NoSuchElementException(key)
            request.convert(json)
        }
    }

    companion object {
        private val shared by lazy { CacheManager() }

        fun getInstance(): CacheManager = shared
    }
}
