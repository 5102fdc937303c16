/*
 * An Observable that hands each subscriber straight to its source. withParser returns a new
 * builder over the same key whose source maps every value through the parser. Values the parser
 * turns into null are dropped instead of emitted.
 */
package app.network

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

class RequestBuilder<T : Any>(private val key: String, private val source: Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(observer)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R : Any> withParser(parser: Function<Any?, Any?>): RequestBuilder<R> =
        RequestBuilder(key, source.flatMapMaybe<R> { value ->
            (parser.apply(value) as R?)?.let { Maybe.just(it) } ?: Maybe.empty()
        })
}
