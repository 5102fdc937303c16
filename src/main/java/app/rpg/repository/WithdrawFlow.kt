/*
 * Builds a signed PayRequest from the three amount arguments, sends it through appComponent and
 * turns the response into one AwardEvent.
 */
package app.rpg.repository

import account.info.PayRequest
import account.info.WithdrawInfo
import app.core.base.common.data.result.AwardEvent
import app.wallet.ui.keys.ConversationAdapter
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests a withdrawal; on success publishes the returned ticket count and emits the result.
 */
internal suspend fun FlowCollector<AwardEvent<WithdrawInfo>>.emitWithdraw(
    repository: RPGRepository,
    amountKey: String,
    amountValue: String,
    amountSign: String
) {
    // The cast throws if the component returns any type other than WithdrawResponseWrap.
    val withdrawResponse =
        repository.appComponent.withdraw(PayRequest(amountKey, amountValue, amountSign).computeSign()) as WithdrawResponseWrap
    if (withdrawResponse.isOk() && withdrawResponse.hasData()) {
        // pendingIds gets the ticket count before this flow emits success, so its collectors see
        // it first.
        ConversationAdapter.pendingIds.emit((withdrawResponse.data!! as WithdrawInfo).redTicket)
        emit(AwardEvent.SuccessResult(withdrawResponse.data!!))
    } else {
        // On a failed or data-less response only the message is emitted, and pendingIds gets
        // nothing.
        emit(AwardEvent.ErrorResult(withdrawResponse.message))
    }
}
