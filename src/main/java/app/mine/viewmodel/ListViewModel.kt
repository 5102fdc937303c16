package app.mine.viewmodel

import account.info.RedPacketWallet
import account.info.WithdrawRecord
import app.rpg.repository.RPGRepository
import livedata.core.Emitter
import net.result.AwardEvent

class ListViewModel(repository: RPGRepository) : BaseMineViewModel(repository)  {
val resultState = Emitter<AwardEvent<RedPacketWallet>>()
val categoryState = Emitter<MutableList<WithdrawRecord>>()

}
