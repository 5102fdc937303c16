/*
 * Holds one dated step record for StepProgressAdapter: goal, steps, date and whether the goal was
 * reached. equals and hashCode use all four fields. Because goalReached is a var, flipping it
 * changes the hash of a snapshot already stored in a hash set or map.
 */
package app.step.model

import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

data class StepSnapshot(
    /**是否达成步数目标**/
    var goalReached: Boolean,
    /**设置的目标**/
    val goal: Int,
    /**当前步数**/
    val steps: Int,
    /**日期**/
    val date: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepSnapshot) return false

        if (goalReached != other.goalReached) return false
        if (goal != other.goal) return false
        if (steps != other.steps) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with goalReached true, goal 2 and steps 3, the value goes 1, then 33, then
        // 1026, and date's hash is added after one more multiplication by 31.
        var result = if (goalReached) 1 else 0
        result = 31 * result + goal
        result = 31 * result + steps
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 166))
            .append(goalReached)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 101))
            .append(goal)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 33))
            .append(steps)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 43))
            .append(date)
        return TextLogHelper.appendDecodedResult(byteArrayOf(), 82, builder)
    }
}
