package app.di.cache

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Any?> {
    override fun accept(any: Any?) {
        // 消费异常
        any as Throwable
    }

}
