/*
 * Reacts to a bind result. It clears bindRequested first, then publishes the amount on code 200
 * and otherwise toasts the message, which is empty when the value is null or not a
 * WithdrawResponse.
 */
package app.core.module.withdraw.coin.ui.listener

import activity.reward.config.WithdrawResponse
import androidx.lifecycle.Observer
import app.config.BalanceRepository
import app.wallet.util.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class BindResultObserver(val fragment: WithDrawCoinFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        BalanceRepository.bindRequested.set(false)
        val response = value as? WithdrawResponse
        if (response?.code == 200) {
            BalanceRepository.intResult.value = response.amount
        } else {
            ToastUtils.showErrorToast(response?.message.orEmpty())
        }
    }
}
