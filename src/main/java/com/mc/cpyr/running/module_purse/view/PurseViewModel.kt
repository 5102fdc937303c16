/*
 * Fetches the balance once per key. refresh skips when the key matches the last successful load
 * unless forced. A failed call or a non-numeric amount leaves balance and loadedKey unchanged, so
 * the next refresh tries again.
 */
package com.mc.cpyr.running.module_purse.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.BalanceRepository
import kotlinx.coroutines.launch

class PurseViewModel : ViewModel() {

    val balance = MutableLiveData<Int>()

    private var loadedKey: String? = null

    fun refresh(key: String, force: Boolean) {
        if (!force && key == loadedKey) return
        viewModelScope.launch {
            val response = runCatching { BalanceRepository.instance.apiClient.fetchSettings() }.getOrNull()
            val amount = response?.data?.amount?.toIntOrNull() ?: return@launch
            loadedKey = key
            balance.value = amount
        }
    }
}
