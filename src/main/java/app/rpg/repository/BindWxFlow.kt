package app.rpg.repository

import account.info.UserInfo
import app.core.base.common.data.result.AwardEvent
import com.mc.cpyr.rgp.model.data.BindWxResponseWrap

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AwardEvent>.emitBindWx(
    repository: RPGRepository,
    bindKey: String,
    bindValue: String,
    bindSign: String
) {
    val bindResponse = repository.appComponent.bindWx(
        getBindWx = UserInfo(bindKey, bindValue, bindSign).computeSign()
    ) as BindWxResponseWrap
    if (bindResponse.isOk && bindResponse.hasData()) {
        repository.dataSource.getAccount()?.apply {
            openId = bindSign
            head = bindKey
            nickName = bindValue
        }?.let { user ->
            repository.dataSource.saveUser(user)
        }
        emit(AwardEvent.SuccessResult(bindResponse.data!!))
    } else {
        emit(AwardEvent.ErrorResult(bindResponse.message))
    }
}
