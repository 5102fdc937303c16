/*
 * Keeps the shared news state in a LiveData that accepts a value only while unset or EMPTY.
 */
package app.ui.clean

import com.tz.gg.zz.lock.empty.NewsState
import androidx.lifecycle.MutableLiveData

object NewsStateStore {
    @JvmField
    var stateLiveData = MutableLiveData<NewsState>()
    @JvmStatic
    fun updateState(state: NewsState) {
        if (stateLiveData.getValue() == null || stateLiveData.getValue() === NewsState.EMPTY) {
            // setValue must run on the main thread.
            stateLiveData.setValue(state)
        }
    }
}
