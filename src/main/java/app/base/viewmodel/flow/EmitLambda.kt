/*
 * Wraps a suspend block for a LiveData builder: it publishes LoadingState, emits the block's
 * result, then publishes EmptyState.
 */
package app.base.viewmodel.flow

import androidx.lifecycle.LiveDataScope
import java.util.concurrent.CancellationException

class EmitLambda(
    private val viewModel: BaseViewModel,
    private val block: suspend (LiveDataScope<Any?>) -> Any?,
    private val onError: ((Exception) -> Unit)?
) {
    suspend operator fun invoke(flow: LiveDataScope<Any?>) {
        try {
            viewModel.stateList.setValue(LoadingState)
            val invoke: Any? = block.invoke(flow)
            flow.emit(invoke)
            viewModel.stateList.setValue(EmptyState)
        } catch (e: Exception) {
            // Cancellation goes to the optional onError; any other exception becomes a TextState
            // carrying its message.
            if (e is CancellationException) {
                onError?.invoke(e)
            } else {
                viewModel.stateList.setValue(TextState(e.message))
            }
        }
    }
}
