/*
 * Abstracts percent-to-count and percent-to-tier mapping, plus the value range for each tier.
 */
package app.reward.impl

interface RewardRoller {

    /**
     * 根据输入的百分比决定次数（连续区间）
     */
    fun rollCount(percent: Float): Int

    /**
     * 根据百分比决定落在哪个 Tier (0..5)
     */
    fun rollTier(percent: Float): Int

    fun getRanges(): List<IntRange>

}
