/*
 * Swallows any throwable passed to it, so the subscriber's state stays unchanged.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?): Unit = Unit
}
