/*
 * Sends a signed UserInfo, built from the three bind arguments, through appComponent and emits one
 * AwardEvent. An ok response with data updates the saved config and emits the account; any other
 * response emits its message as an error.
 */
package app.rpg.repository

import account.info.UserAccount
import account.info.UserInfo
import app.core.base.common.data.result.AwardEvent
import com.mc.cpyr.rgp.model.data.BindWxResponseWrap

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AwardEvent<UserAccount>>.emitBindWx(
    repository: RPGRepository,
    bindKey: String,
    bindValue: String,
    bindSign: String
) {
    val bindResponse = repository.appComponent.bindWx(
        UserInfo(bindKey, bindValue, bindSign).computeSign()
    ) as BindWxResponseWrap
    if (bindResponse.isOk() && bindResponse.hasData()) {
        // With no stored config the save is skipped, but success is still emitted. Mapping:
        // bindSign becomes openId, bindKey becomes head and bindValue becomes nickName.
        repository.dataSource.loadConfig()?.apply {
            openId = bindSign
            head = bindKey
            nickName = bindValue
        }?.let { user ->
            repository.dataSource.saveConfig(user)
        }
        emit(AwardEvent.SuccessResult(bindResponse.data!!))
    } else {
        emit(AwardEvent.ErrorResult(bindResponse.message))
    }
}
