/*
 * Exposes two emitters, one carrying a wallet award event and one a mutable list of withdraw
 * records, for screen observers to read.
 */
package app.mine.viewmodel

import account.info.RedPacketWallet
import account.info.WithdrawRecord
import app.rpg.repository.RPGRepository
import com.mc.cpyr.util.input.InputChangeListener as Emitter
import app.core.base.common.data.result.AwardEvent

class ListViewModel(repository: RPGRepository) : BaseMineViewModel(repository)  {
val resultState = Emitter<AwardEvent<RedPacketWallet>>()
val categoryState = Emitter<MutableList<WithdrawRecord>>()

}
