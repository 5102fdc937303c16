/*
 * Logs in through the repository's wxLogin flow while driving the loading flag and close event
 * inherited from BaseMineViewModel.
 */
package app.mine.viewmodel

import androidx.lifecycle.viewModelScope
import app.option.NamedFlag
import app.rpg.repository.RPGRepository
import app.ui.login.viewmodel.wxLogin
import app.wallet.util.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ViewModelStub(repository: RPGRepository) : BaseMineViewModel(repository) {

    fun loginByWechat(head: String, nickName: String, openId: String) {
        loadingData.value = NamedFlag(true, "")
        viewModelScope.launch {
            repository.wxLogin(head, nickName, openId)
                .catch { ToastUtils.showToast(it.message) }
                .collect {
                    // Each collected result first turns loading off; then a success sets
                    // closeEvent and a failure shows its message.
                    loadingData.value = NamedFlag(false, "")
                    if (it.isSuccess()) closeEvent.value = true else ToastUtils.showToast(it.message)
                }
        }
    }
}
