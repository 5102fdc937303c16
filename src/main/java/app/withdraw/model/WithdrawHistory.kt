package app.withdraw.model

import app.databinding.running.attrs.GoldBalance

data class WithdrawHistory(val groups: ArrayList<WihtdrawGroup>) : GoldBalance() {

    override fun restart() {
        super.restart()
    }

    data class WihtdrawGroup(val date: Long, val items: ArrayList<WithdrawItem>) {
        data class WithdrawItem(val id: Int, val name: String, val status: String, var flagged: Boolean, var timestamp: Long = 0)
    }
}
