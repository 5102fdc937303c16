package app.mine.viewmodel

import app.weather.view.tip
import kotlinx.coroutines.flow.collect

/**
 * 加载提现记录列表
 */
suspend fun ListViewModel.loadCategories() {

    showLoading("")
    repository.observeRecords().collect {
        hideLoading()
        when {
            it.isSuccess() -> {
                categoryState.emit(it.data!!.withdrawHistory.orEmpty().toMutableList())
            }
            it.isError() -> {
                context.tip(it.message.toString())
            }
        }
    }

}
