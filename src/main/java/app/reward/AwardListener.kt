/*
 * Lets a caller receive a reward's amount, count and award type together.
 */
package app.reward

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 奖励回调接口
 */
interface AwardListener {
    fun onAward(rewardAmount: Float, rewardCount: Int, type: GameAwardType)
}
