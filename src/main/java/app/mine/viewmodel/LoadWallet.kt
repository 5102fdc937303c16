package app.mine.viewmodel

import app.option.NamedFlag
import kotlinx.coroutines.flow.collect

/**
 * 加载钱包信息
 */
suspend fun ListViewModel.loadWallet() {

    loadingData.postValue(
        NamedFlag(
            enabled = true,
            label = ""
        )
    )
    repository.observeRecords().collect {
        loadingData.postValue(
            NamedFlag(
                enabled = false,
                label = ""
            )
        )
        resultState.emit(it)
    }

}
