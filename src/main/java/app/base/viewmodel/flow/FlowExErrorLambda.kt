/*
 * On a flow error, resets the view model state to EmptyState, whatever the error.
 */
package app.base.viewmodel.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowExErrorLambda(private val viewModel: BaseViewModel) {
    suspend operator fun invoke(flow: FlowCollector<*>, e: Throwable?) {
        viewModel.stateList.setValue(EmptyState)
    }

}
