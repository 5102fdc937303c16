/*
 * Holds daily-login values created through LazyFactory.create from DailyLoginConfigLookup, and
 * asks BalanceRepository for the login reward. baseReward uses index 1 (days), bonusReward uses
 * index 0 (extra) and streakThreshold uses index 2 (the account's loginDay). loadLoginReward uses
 * the login day to choose between the base amount and base plus half the bonus.
 */
package app.reward.login

import android.content.Context
import androidx.lifecycle.LiveData
import app.base.viewmodel.flow.BaseViewModel
import app.config.BalanceRepository
import activity.reward.config.RewardRecord
import com.mc.cpyr.running.common.bank.GoldType
import common.util.lazy.support.LazyFactory

class DailyLoginViewModel: BaseViewModel() {
    @get:JvmName("baseRewardValue")
    private val baseReward by LazyFactory.create(DailyLoginConfigLookup.SECOND_CONFIG)
    @get:JvmName("bonusRewardValue")
    private val bonusReward by LazyFactory.create(DailyLoginConfigLookup.FIRST_CONFIG)
    @get:JvmName("streakThresholdValue")
    private val streakThreshold by LazyFactory.create(DailyLoginConfigLookup.THIRD_CONFIG)
    fun getBaseReward(): Int? {
        return baseReward
    }

    fun getBonusReward(): Int? {
        return bonusReward
    }

    fun getStreakThreshold(): Int? {
        return streakThreshold
    }

    fun loadLoginReward(context: Context, isDouble: String, timestamp: String): LiveData<RewardRecord>? {
        // If there is no login day, the method returns null and makes no balance call.
        var loginDays = getStreakThreshold() ?: return null
        return if(loginDays < 7){
            // The !! throws if the config has no days value.
            var baseAmount = getBaseReward()!!
            BalanceRepository.fetchBalance(context, GoldType.LOGIN_DAILY, baseAmount.toString(), isDouble, timestamp)
        }else{
            // From the seventh login day on, half of the bonus is added to the base reward
            var baseAmount = getBaseReward()!!
            var bonusAmount = getBonusReward()!!
            // Integer division drops the remainder. For example, base 10 and bonus 5 give 10 + 2 =
            // 12.
            bonusAmount /= 2
            // The amount is passed on as a decimal string.
            BalanceRepository.fetchBalance(context, GoldType.LOGIN_DAILY, (baseAmount + bonusAmount).toString(), isDouble, timestamp)
        }
    }
}
