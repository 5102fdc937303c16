/*
 * Discards every error, so a failed stream ends with no visible effect.
 */
package app.body.store

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }

}
