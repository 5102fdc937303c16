/*
 * Loads the user account and emits the outcome on a flow. A stored config that reports logged-in
 * leads to a signed getUser call; otherwise a guest login is made with a device-info signature. On
 * an OK response with data, it updates pending ids, the group-chat flag and the saved config, then
 * emits SuccessResult. Any other response emits ErrorResult with its message.
 */
package app.rpg.repository

import account.info.DeviceInfo
import account.info.UserAccount
import account.info.UserCredentials
import app.core.base.common.data.result.AwardEvent.ErrorResult
import app.core.base.common.data.result.AwardEvent as Result
import app.core.base.common.data.result.AwardEvent.SuccessResult
import app.wallet.ui.keys.ConversationAdapter
import kotlinx.coroutines.flow.FlowCollector

class UserFetchFlow(private val repository: RPGRepository) {
    suspend operator fun FlowCollector<Result<UserAccount>>.invoke() {
        val currentAccount = repository.dataSource.loadConfig()
        // A null stored config compares unequal to true, so it takes the guest-login branch.
        val response = if (currentAccount?.isLoggedIn() == true) {
            repository.appComponent.getUser(UserCredentials().computeSign())
        } else {
            repository.appComponent.guestLogin(DeviceInfo().computeSign())
        }
        val account = response.data
        if (response.isOk() && response.hasData()) {
            ConversationAdapter.pendingIds.setValue(response.data!!.redTicket)
            repository.getGroupChat().setEnabled(response.data!!.isNew())
            // The config is saved before emitting, so a collector that reads the data source sees
            // the new account.
            repository.dataSource.saveConfig(account!!)
            emit(SuccessResult(account))
        } else {
            emit(ErrorResult(response.message))
        }
    }
}
