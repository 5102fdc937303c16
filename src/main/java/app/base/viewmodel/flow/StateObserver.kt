/*
 * Receives each state from a view model and logs TextState messages under the owning fragment's
 * class name; loading and empty states are ignored.
 */
package app.base.viewmodel.flow

import androidx.lifecycle.Observer
import app.files.filter.CrashReporter
import app.util.text.TextLogHelper

class StateObserver<T>(private val owner: BaseFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val state = o as BaseState
        if (state == LoadingState) {
            // nothing is done for the loading state
        } else if (state == EmptyState) {
            // nothing is done for the empty state
        } else if (state is TextState) {
            // A null text, as from an exception without a message, logs nothing.
            val message = (o as TextState).text ?: return
            val logger2: CrashReporter.Logger = CrashReporter.tag(owner.javaClass.simpleName)
            logger2.log(message)
            TextLogHelper.checkAndCloseDecoded(byteArrayOf(), 20, message, message)
        }
    }
}
