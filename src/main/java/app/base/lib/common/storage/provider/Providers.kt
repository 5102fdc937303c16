package app.base.lib.common.storage.provider

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's storage providers. */
object Providers {

    private val store by lazy { StoreProvider() }

    fun storeProvider(): StoreProvider = store

    /** A key-value store of texts, written off the main thread. */
    class StoreProvider {

        /** Saves [value] under [key]; emits true once it is written. */
        fun save(key: String, value: String): Single<Boolean> =
            Single.fromCallable { MMKV.defaultMMKV().encode(key, value) }
                .subscribeOn(Schedulers.io())
    }
}
