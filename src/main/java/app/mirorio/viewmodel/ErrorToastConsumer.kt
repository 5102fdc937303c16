/*
 * Casts each received value to Throwable and logs a decoded prefix followed by the error's message
 * through the view model's logger; a non-Throwable value fails the cast.
 */
package app.mirorio.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder as oo000oO

/**
 * 异常处理
 */
class ErrorToastConsumer(val viewModel: MirorioViewModel) : Consumer<Any> {

    override fun accept(o: Any) {
        val e: Throwable = o as Throwable
        viewModel.logger().error(oo000oO.oo00oo0o(byteArrayOf(), 71) + e.message)
    }
}
