package app.config.pool

import app.core.data.store.prefs.impl.CacheRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

// 忽略结果，返回固定实例
val StateMapper: Function<CacheRecord, Completable> = Function<CacheRecord, Completable> { _ ->
    Completable.complete()
}
