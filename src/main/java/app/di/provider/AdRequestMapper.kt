package app.di.provider

import app.ad.cache.AdCacheKey
import app.ui.holder3.DetailedItemHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Turns an ad position into the native-ad row that the list's ad adapter loads. */
object AdRequestMapper : Function<String, Observable<AdCacheKey>> {
    override fun apply(position: String): Observable<AdCacheKey> = Observable.just(AdCacheKey(position, DetailedItemHolder()))
}
