/*
 * Runs a suspend block and emits its single result to the flow collector.
 */
package app.base.viewmodel.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowExLambda(private val block: suspend () -> Any?) {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        val invoke: Any? = block.invoke()
        flow.emit(invoke)
    }
}
