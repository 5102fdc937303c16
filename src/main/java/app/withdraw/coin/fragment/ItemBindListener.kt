/*
 * Rebuilds fragment.items, which CoinItemClickListener later reads, from each reward response,
 * checking only the first item, and shows the new list.
 */
package app.withdraw.coin.fragment

import activity.reward.config.RewardResponse
import androidx.lifecycle.Observer
import app.withdraw.coin.state.CoinState
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class ItemBindListener(val fragment: WithDrawCoinFragment) : Observer<RewardResponse> {
    override fun onChanged(value: RewardResponse) {
        // Null data gives an empty list, so no item is checked.
        fragment.items = value.data.orEmpty().mapIndexedTo(ArrayList()) { index, reward ->
            CoinState().apply {
                checked = index == 0
                payload = reward
            }
        }
        fragment.adapter.setList(fragment.items)
    }
}
