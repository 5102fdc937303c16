/*
 * Runs when an RxJava stream is subscribed to, reporting a fixed event through EventDispatcher and
 * ignoring the Disposable it receives.
 */
package app.auth.session

import app.config.pool.EventDispatcher
import support.text.StringDecoder as TextDecoder

object ErrorLogConsumer :
    io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {

    override fun accept(error: io.reactivex.rxjava3.disposables.Disposable) {
        EventDispatcher.report(TextDecoder.decode(ByteArray(0), 133))
    }
}
