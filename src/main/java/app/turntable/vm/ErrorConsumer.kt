/*
 * Logs the error's message and resets configLiveData to the default config, leaving spinCount
 * unchanged.
 */
package app.turntable.vm

import support.text.StringDecoder

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val viewModel: TurntableViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable

        viewModel.logger().error(StringDecoder.decode(byteArrayOf(), 235) + throwable.message)
        viewModel.configLiveData
            .setValue(viewModel.defaultConfig())
    }

}
