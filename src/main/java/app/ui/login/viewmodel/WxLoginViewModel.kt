/*
 * Turns one run of the login flow into a fresh LiveData per call. Success becomes code 200 with
 * data true. An error event or a thrown exception becomes code -1 with its message, or an empty
 * string. The coroutine runs in viewModelScope, so clearing the ViewModel cancels an unfinished
 * login.
 */
package app.ui.login.viewmodel

import activity.reward.config.ApiResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rpg.repository.RPGRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WxLoginViewModel : ViewModel() {

    fun login(head: String, nickName: String, openId: String): LiveData<ApiResponse<Boolean>> {
        val result = MutableLiveData<ApiResponse<Boolean>>()
        viewModelScope.launch {
            RPGRepository.wxLogin(head, nickName, openId)
                .catch { result.value = ApiResponse(code = -1, message = it.message ?: "") }
                .collect {
                    result.value = if (it.isSuccess()) ApiResponse(code = 200, data = true)
                    else ApiResponse(code = -1, message = it.message ?: "")
                }
        }
        return result
    }
}
