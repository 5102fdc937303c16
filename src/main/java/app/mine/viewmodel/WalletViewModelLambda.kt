/*
 * Sends a withdraw binding for address, symbol and network through the repository on the IO
 * dispatcher. It then clears the loading flag and shows a tip for success or error.
 */
package app.mine.viewmodel

import androidx.lifecycle.viewModelScope
import app.option.NamedFlag
import app.rpg.repository.WalletFetchErrorHandler as ChatErrorHandler
import support.text.StringDecoder as Base64Codec
import app.weather.view.tip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

inline fun ListViewModel.bindWithdrawUser(address: String, symbol: String, network: String) {
    viewModelScope.launch {
        repository.bindWx(address,symbol,network)
            .catch{ ChatErrorHandler() }
            .flowOn(Dispatchers.IO)
            .collect {
                loadingData.value = NamedFlag(false, "")
                // A result that is neither a success nor an error shows no tip, though loading is
                // still cleared.
                when {
                    it.isSuccess() -> application.tip(Base64Codec.decode(byteArrayOf(), 107))
                    // The decoded built-in text is used only when the error result carries no
                    // message.
                    it.isError() -> application.tip(it.message?:support.text.StringDecoder.oo00oo0o(byteArrayOf(), 242))
                }
            }
    }
}
