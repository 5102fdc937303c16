/*
 * A MutableLiveData whose update assigns through setValue, which LiveData requires on the main
 * thread.
 */
package shared.observable

import androidx.lifecycle.MutableLiveData

class ObservableValue<T> : MutableLiveData<T>() {

    fun update(newValue: T) {
        value = newValue
    }
}
