/*
 * Maps a percentage to a random reward count and to a tier index, and supplies six value ranges
 * whose list positions match the tier numbers, with higher tiers holding smaller values.
 */
package app.reward.impl

import kotlin.random.Random

class DefaultRewardRoller : RewardRoller {

    /**
     * 获取范围（每次返回新列表）
     */
    override fun getRanges(): List<IntRange> {
        // 定义多个等级范围
        return listOf(
            IntRange(400, 600),   // Tier 0
            IntRange(300, 400),   // Tier 1
            IntRange(200, 300),   // Tier 2
            IntRange(100, 200),   // Tier 3
            IntRange(30, 50),     // Tier 4
            IntRange(10, 25)      // Tier 5
        )
    }

    /**
     * 根据百分比区间映射次数
     * 0–40% → 7–15 次
     * 40–50% → 3–7 次
     * 50–60% → 2–5 次
     * 60–70% → 2–3 次
     * 70–80% → 2 次
     * 80–90% → 1–2 次
     * 其余 → 1 次
     */
    override fun rollCount(percent: Float): Int {
        // Float ranges are closed, so a boundary such as 40f matches the earlier branch; negative
        // values, NaN and values above 90 fall to else. Example: 45f gives a count from 3 to 7
        // inclusive.
        return when (percent) {
            in 0f..40f   -> (7..15).random(Random.Default)
            in 40f..50f  -> (3..7).random(Random.Default)
            in 50f..60f  -> (2..5).random(Random.Default)
            in 60f..70f  -> (2..3).random(Random.Default)
            in 70f..80f  -> 2
            in 80f..90f  -> (1..2).random(Random.Default)
            else         -> 1
        }
    }
    /**
     * 根据百分比区间映射 Tier
     *
     * 区间如下：
     * 0–40 → Tier 0
     * 40–50 → Tier 1
     * 50–60 → Tier 2
     * 60–70 → Tier 3
     * 70–80 → Tier 4
     * 80–90 → Tier 5
     */
    override fun rollTier(percent: Float): Int {
        // Uses the same boundaries as rollCount, so 45f yields tier 1, whose range is 300..400.
        return when (percent) {
            in 0f..40f   -> 0
            in 40f..50f  -> 1
            in 50f..60f  -> 2
            in 60f..70f  -> 3
            in 70f..80f  -> 4
            in 80f..90f  -> 5
            else         -> 5   // 超出范围同样返回 Tier 5
        }
    }


}
