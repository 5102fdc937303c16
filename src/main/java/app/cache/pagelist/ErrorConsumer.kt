/*
 * Discards every Throwable it receives, so stream errors go unreported.
 */
package app.cache.pagelist

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // 忽略错误
    }
}
