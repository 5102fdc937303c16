package app.withdraw.coin.fragment

import activity.reward.config.WithdrawResponse
import app.databinding.ConfigManager
import app.weather.view.lifeQueueFor
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oooO00O0.oOOo0oO0.oo0o00Oo_2

class PendingObserver(val fragment: WithDrawCoinFragment) : oo0o00Oo_2<WithdrawResponse> {
    override fun onChanged(value: WithdrawResponse) {
        fragment.lifeQueueFor().post {
            val adapter = fragment.getBinding() as ConfigManager
            val config = value
            adapter.withdrawText.text = config.label
            adapter.bodyText.text = config.withdraw.description
            adapter.withdrawView.text = "立即提现"
            adapter.withdrawView.background.alpha = 255
            adapter.withdrawView.isEnabled = true
        }
    }
}
