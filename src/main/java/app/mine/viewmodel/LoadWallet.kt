package app.mine.viewmodel

import app.option.NamedFlag

/**
 * 加载钱包信息
 */
suspend fun ListViewModel.loadWallet() {

    loadingData.emit(
        NamedFlag(
            isLoading = true,
            tag = ""
        )
    )
    repository.observeRecords().collect {
        loadingData.emit(
            NamedFlag(
                isLoading = false,
                tag = ""
            )
        )
        resultState.emit(it)
    }

}
