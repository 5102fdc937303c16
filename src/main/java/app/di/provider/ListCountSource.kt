/*
 * Serializes a list to JSON with Gson and writes it under a fixed key, then emits the list's size
 * once and completes; any failure becomes an error signal.
 */
package app.di.provider

import common.json.gson.GsonProvider
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class ListCountSource<T>(
    val items: List<T>
) : ObservableOnSubscribe<Int> {

    // Stores the list as JSON and emits its size.
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            val appContainer = NetworkHub.viewModelLazy.value

            val json = GsonProvider.gson()
                .toJson(items)

            appContainer.write(NetworkHub.decodedText, json)

            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }

        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                // tryOnError returns false when downstream can no longer accept the error, so it
                // goes to RxJava's global handler instead of being dropped.
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }
}
