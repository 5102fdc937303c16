/*
 * Progress counters whose defaults are evaluated at each construction: startTime is the current
 * epoch milliseconds, and goal is the ANSWER threshold's attempts, or 30 when that lookup yields
 * null.
 */
package app.cache.store.records

import app.config.BalanceRepository
import com.mc.cpyr.running.common.bank.GoldType
import java.util.Date

data class Progress(
    val startTime: Long = Date().time,
    val goal: Int = BalanceRepository.getThresholdSource(GoldType.ANSWER)?.attempts
        ?: 30, var done: Int = 0,
    var steps: Int = 0,
    var bonus: Int = 0
)
