/*
 * Collects the repository's user flow in viewModelScope, writing each emission's data into
 * loadState.
 */
package app.mine.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

inline fun MineViewModel.MineViewModelLambda() {
    viewModelScope.launch {
        repository.fetchUser().collect { loadState.value = it.data }
    }
}
