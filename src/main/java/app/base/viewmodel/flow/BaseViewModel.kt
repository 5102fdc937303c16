/*
 * Gives view models a shared stateList that reports loading, empty or text states around coroutine
 * work. launch and flowEx set LoadingState before the block runs, EmptyState after it succeeds and
 * a TextState carrying the exception message when it fails. asLiveData instead wraps the block's
 * outcome in a Result and leaves stateList alone. RxJava subscriptions passed to addDisposable are
 * cleared together when the view model is cleared.
 */
package app.base.viewmodel.flow

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.text.codec.Base64Codec
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.Disposable as AnimationEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable as Disposable

open class BaseViewModel : ViewModel() {
    private val disposables = Disposable()

    val stateList = MutableLiveData<BaseState>()

    /**
     * Uses postValue rather than value, so states can be set from whatever dispatcher context
     * selects.
     */
    fun launch(context: CoroutineContext = EmptyCoroutineContext,
               error: ((Throwable) -> Unit)? = null,
               block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context = context) {
            try {
                stateList.postValue(LoadingState)
                block()
                stateList.postValue(EmptyState)

            } catch (e: Exception) {
                // A cancellation goes only to the error callback and leaves stateList at
                // LoadingState; any other exception posts its message, which may be null.
                if (e is CancellationException) error?.invoke(e)
                else stateList.postValue(TextState(e.message))
            }
        }
    }

    /**
     * block runs on dispatcher (IO by default), while the state updates run where asLiveData
     * collects, on the main thread.
     */
    fun <T> flowEx(
        dispatcher: CoroutineContext = Dispatchers.IO,
        block: suspend () -> T
    ) = flow { emit(block()) }.flowOn(dispatcher)
        .onStart { stateList.value = LoadingState }
        .onCompletion {
            // On failure the exception reaches onCompletion and then catch, so TextState is set
            // twice with the same message and the LiveData gets no value.
            if (null != it) stateList.value = TextState(it.message)
            else stateList.value = EmptyState
        }
        .catch { stateList.value = TextState(it.message) }
        .asLiveData<T>()

    fun <T> asLiveData(
        error: ((Throwable) -> Unit)? = null,
        block: suspend LiveDataScope<Result<T>>.() -> T
    ): LiveData<Result<T>> = liveData {
        emit(
            try {
                Result.success(block())

            } catch (cancellation: CancellationException) {
                error?.invoke(cancellation)
                Result.failure(cancellation)
            } catch (e: Exception) {
                Result.failure(e)
            }
        )
    }

    /**
     * A null disposable is ignored.
     */
    fun addDisposable(disposable: AnimationEvent?) {
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        Log.i(javaClass.simpleName, Base64Codec.decodeBase64Decrypt(ByteArray(0), 178))
        // clear disposes every added subscription, and the container can still be used afterwards.
        disposables.clear()
    }
}
