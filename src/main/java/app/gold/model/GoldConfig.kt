/*
 * Holds a gold target count and an enabled flag, and both fields take part in equals and hashCode.
 * restart resets the inherited timer state first and then refreshes the target from the
 * repository.
 */
package app.gold.model

import app.config.BalanceRepository
import app.json.Stopwatch
import support.text.StringDecoder as BuilderDecoder
import support.text.StringDecoder as TextCodec
import com.mc.cpyr.running.common.bank.GoldType

class GoldConfig(
var goldTarget: Int = 30,
var enabled: Boolean = false) : Stopwatch() {

    // Reloads the GGL gold threshold, falling back to 30 when none is available
    override fun restart() {
        super.restart()
        goldTarget = BalanceRepository.getThresholdSource(GoldType.GGL)?.getAttempts() ?: 30
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoldConfig) return false

        if (goldTarget != other.goldTarget) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = goldTarget
        // Example: target 30 and enabled true give 31 * 30 + 1 = 931.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String = BuilderDecoder.decodeInto(byteArrayOf(), 50, StringBuilder()
        .append(TextCodec.decode(byteArrayOf(), 25)).append(goldTarget)
        .append(TextCodec.decode(byteArrayOf(), 97)).append(enabled))

}
