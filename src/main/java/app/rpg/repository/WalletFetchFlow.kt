/*
 * Signs a new request token, fetches the wallet through the repository's app component, and emits
 * the outcome. Success needs both isOk() and hasData().
 */
package app.rpg.repository

import account.info.UserCredentials as RequestToken
import app.wallet.ui.keys.ConversationAdapter
import app.core.base.common.data.result.AwardEvent.ErrorResult
import app.core.base.common.data.result.AwardEvent.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class WalletFetchFlow constructor(
    private val repository: RPGRepository
) {
    suspend fun invoke(collector: FlowCollector<Any>){
        // A new token is built and signed on every invoke.
        val requestToken = RequestToken()
        val token = requestToken.computeSign()
        repository.appComponent.getWallet(token).apply {
            if (isOk() && hasData()) {
                ConversationAdapter.apply {
                    // The redTicket goes to pendingIds before SuccessResult, so a suspended emit
                    // here delays the collector.
                    pendingIds.emit(data!!.redTicket)
                }
                collector.emit(SuccessResult(data!!))
            } else {
                // Any response failing either check ends up here with its own message.
                collector.emit(
                    ErrorResult(message),
                )
            }
        }
    }
}
