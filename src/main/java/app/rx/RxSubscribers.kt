/*
 * Subscribes so that errors are logged to CrashReporter rather than left without an error handler.
 */
package app.rx

import app.files.filter.CrashReporter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscriptions whose failures are only logged. */
object RxSubscribers {

    fun <T : Any> subscribeQuietly(source: Observable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribe({ onNext(it) }, { CrashReporter.logError(it, it.message) })
}
