package app.mine.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

inline fun MineViewModel.MineViewModelLambda() {
    viewModelScope.launch {
        loadState.value = repository.dataSource.fetch()
    }
}
