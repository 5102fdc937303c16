/*
 * Gives one integer from the daily-login data, chosen by index: 0 reads the config's extra, 1 its
 * days and 2 the account's loginDay. Any other index throws. The three shared instances are the
 * suppliers that DailyLoginViewModel passes to LazyFactory.create.
 */
package app.reward.login

import activity.reward.config.LoginDailyConfig
import app.config.BalanceRepository
import com.mc.cpyr.running.common.bank.GoldType

class DailyLoginConfigLookup(private val index: Int): () -> Int? {
    override fun invoke(): Int? {
        return when(index){
            // A missing field gives null, not zero.
            0 -> { ((BalanceRepository.getThresholdSource(GoldType.LOGIN_DAILY) as LoginDailyConfig).extra)?.toInt() }
            1 -> { ((BalanceRepository.getThresholdSource(GoldType.LOGIN_DAILY) as LoginDailyConfig).days)?.toInt() }
            2 -> { BalanceRepository.DailyLoginRepository.getAccount()?.loginDay }
            else -> throw NullPointerException()
        }
    }
    companion object{
        val FIRST_CONFIG = DailyLoginConfigLookup(0)
        val SECOND_CONFIG = DailyLoginConfigLookup(1)
        val THIRD_CONFIG = DailyLoginConfigLookup(2)
    }
}
