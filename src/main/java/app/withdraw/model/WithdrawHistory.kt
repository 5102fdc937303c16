/*
 * Models withdrawal history as date-stamped groups of items; each item's flagged and timestamp can
 * change after creation, and timestamp defaults to 0.
 */
package app.withdraw.model

import app.json.Stopwatch as GoldBalance

data class WithdrawHistory(val groups: ArrayList<WithdrawGroup>) : GoldBalance() {

    override fun restart() {
        super.restart()
    }

    data class WithdrawGroup(val date: Long, val items: ArrayList<WithdrawItem>) {
        data class WithdrawItem(val id: Int, val name: String, val status: String, var flagged: Boolean, var timestamp: Long = 0)
    }
}
