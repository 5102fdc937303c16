/*
 * Keeps the sign-in day count and requests the reward for a given day, which is the per-day amount
 * times the day number.
 */
package com.mc.cpyr.running.step_reward.view

import activity.reward.config.EvtaTraConfig
import activity.reward.config.RewardRecord
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.config.BalanceRepository
import com.mc.cpyr.running.common.bank.GoldType

class EvtaTraViewModel : ViewModel() {

    var signDays = 0

    fun signIn(context: Context, day: Int): LiveData<RewardRecord>? {
        // Falls back to a default config when the step reward has none. For example, maxAttempts
        // 10 and day 3 request the string "30".
        val perDay = (BalanceRepository.getThresholdSource(GoldType.STEP_REWARD) ?: EvtaTraConfig()).maxAttempts
        return BalanceRepository.fetchBalance(context, GoldType.STEP_REWARD, (perDay * day).toString())
    }
}
