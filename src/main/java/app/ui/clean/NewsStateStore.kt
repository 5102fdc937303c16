package app.ui.clean

import com.tz.gg.zz.lock.empty.NewsState
import oooO00O0.oOOo0oO0.oO0oo00O_2

object NewsStateStore {
    @JvmField
    var stateLiveData = oO0oo00O_2<NewsState>()
    @JvmStatic
    fun updateState(state: NewsState) {
        if (stateLiveData.oo0oo0oo() == null || stateLiveData.oo0oo0oo() === NewsState.EMPTY) {
            stateLiveData.oooOoOOo(state)
        }
    }
}
