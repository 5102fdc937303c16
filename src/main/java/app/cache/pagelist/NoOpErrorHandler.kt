package app.cache.pagelist

import io.reactivex.rxjava3.functions.Consumer

class NoOpErrorHandler<T> : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // the error is ignored
    }
}
