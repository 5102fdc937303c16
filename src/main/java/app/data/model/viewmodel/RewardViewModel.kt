/*
 * Holds reward counters and asks BalanceRepository for a reward balance.
 */
package app.data.model.viewmodel

import activity.reward.config.RewardRecord
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.config.BalanceRepository
import com.mc.cpyr.running.common.bank.GoldType

open class RewardViewModel : ViewModel() {

    var count: Int? = null
    var firstAmount: Int? = null
    var secondAmount: Int? = null

    fun requestReward(context: Context, type: String, scene: String): LiveData<RewardRecord>? {
        // Returns null when no GoldType has this value. Otherwise firstAmount is sent as text, as
        // 0 when unset, along with the fixed string 1.
        val goldType = GoldType.values().firstOrNull { it.value == type } ?: return null
        return BalanceRepository.fetchBalance(context, goldType, (firstAmount ?: 0).toString(), "1")
    }
}
