/*
 * Mutable holder pairing a checked flag with an optional reward, which is null until set.
 */
package app.withdraw.coin.state

import activity.reward.config.RewardResponse

class CoinState {
    var checked: Boolean = false
    var payload: RewardResponse.Reward? = null
}
