/*
 * Observer that, once a withdraw response arrives, fills the label and description texts and turns
 * the withdraw button on at full opacity.
 */
package app.withdraw.coin.fragment

import activity.reward.config.WithdrawResponse
import app.feature.withdraw.databinding.WithdrawCoinBinding as ConfigManager
import app.weather.view.getLifeQueueOf as lifeQueueFor
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import androidx.lifecycle.Observer

class PendingObserver(val fragment: WithDrawCoinFragment) : Observer<WithdrawResponse> {
    override fun onChanged(value: WithdrawResponse) {
        // The update is handed to the fragment's life queue instead of running inline in
        // onChanged.
        fragment.lifeQueueFor().enqueue {
            val adapter = fragment.binding as ConfigManager
            val config = value
            adapter.withdrawText.text = config.label
            adapter.bodyText.text = config.withdraw.description
            adapter.withdrawView.text = "立即提现"
            // An alpha of 255 makes the button background fully opaque.
            adapter.withdrawView.background.alpha = 255
            adapter.withdrawView.isEnabled = true
        }
    }
}
