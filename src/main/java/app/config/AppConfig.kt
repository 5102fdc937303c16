/*
 * Exposes the coin balance LiveData and, for each gold type, a policy built from that type's
 * maxAttempts, or null when there is no config.
 */
package app.config

import com.mc.cpyr.running.common.bank.GoldType

object AppConfig {

    val liveWalletBalance: BalanceRepository.BalanceLiveData
        get() = BalanceRepository.intResult

    val dailyLoginRepository = DailyLoginRepository

    object DailyLoginRepository {
        fun getPolicy(type: GoldType): Policy? =
            BalanceRepository.getThresholdSource(type)?.let { Policy(it.maxAttempts) }
    }

    class Policy(val policyId: Int)
}
