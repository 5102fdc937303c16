/*
 * Adds a cold login flow to RPGRepository: each collection makes one wxLogin call and emits at
 * most one event. An ok response with data first updates ConversationAdapter.pendingIds and saves
 * the config, then emits success. Any other response emits its message as an error.
 */
package app.ui.login.viewmodel

import account.info.DeviceInfo2
import account.info.UserAccount
import app.core.base.common.data.result.AwardEvent
import app.rpg.repository.RPGRepository
import app.wallet.ui.keys.ConversationAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RPGRepository.wxLogin(head: String, nickName: String, openId: String): Flow<AwardEvent<UserAccount>> = flow {
    val response = appComponent.wxLogin(DeviceInfo2(openId, head, nickName).computeSign())
    if (response.isOk() && response.hasData()) {
        ConversationAdapter.pendingIds.setValue(response.data!!.redTicket)
        dataSource.saveConfig(response.data!!)
        emit(AwardEvent.SuccessResult(response.data!!))
    } else {
        emit(AwardEvent.ErrorResult(response.message))
    }
}
