/*
 * Exposes NotifyUpdateWork.coins as loadCount on BalanceRepository's companion.
 */
package app.notify

import app.config.BalanceRepository
import com.xd.run.service.NotifyUpdateWork

internal val BalanceRepository.Companion.loadCount: Int get() = NotifyUpdateWork.coins
