/*
 * Sets the view model's list state to loading each time execute runs.
 */
package app.base.viewmodel.flow

class FlowExLambda2(private val viewModel: BaseViewModel) {
    fun execute() {
        viewModel.stateList.setValue(LoadingState)
    }
}
