/*
 * View model base that adds a finish event, a loading state set through two helpers, and a
 * coroutine scope.
 */
package app.mvvm.base

import app.option.NamedFlag
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel : LoadingViewModel() {
    val finishEvent = MutableLiveData<Boolean>()

    val loadingState = MutableLiveData<NamedFlag>()

    fun showLoading(msg: String) {
        // LiveData setValue must be called on the main thread.
        loadingState.setValue(NamedFlag(true, msg))
    }

    fun hideLoading() {
        loadingState.setValue(NamedFlag(false, ""))
    }

    /**
     * viewModelScope is cancelled when the view model is cleared.
     */
    private val handlerLazy by lazy {
        this@BaseViewModel.viewModelScope
    }

    val loadingHandler: CoroutineScope get() = handlerLazy
}
