/*
 * Absorbs errors from the request stream so none are rethrown.
 */
package app.di.cache

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Any?> {
    override fun accept(any: Any?) {
        // 消费异常
        any as Throwable
    }

}
