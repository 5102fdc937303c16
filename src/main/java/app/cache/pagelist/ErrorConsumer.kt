package app.cache.pagelist

import reactive.core.base.functions.Consumer

object ErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // 忽略错误
    }
}
