/*
 * Snapshot pairs a Progress value with a TimedCounter value. It compares equal when both fields
 * are equal, and its hash agrees with that equality. Its text form puts runtime-decoded labels
 * around the two fields.
 */
package app.cache.store.records

import app.util.text.TextLogHelper
import support.text.StringDecoder

class Snapshot(
    val stats: Progress,
    val config: TimedCounter
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot) return false
        if (stats != other.stats) return false
        return config == other.config
    }

    override fun hashCode(): Int {
        var result = stats.hashCode()
        // The first hash is multiplied by 31 before the second is added, so swapping stats and
        // config values usually changes the hash.
        result = 31 * result + config.hashCode()
        return result
    }

    /**
     * The labels come from StringDecoder at runtime, and the finished text is returned through
     * TextLogHelper.buildWithDecoded rather than builder.toString().
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 184)).append(stats)
            .append(StringDecoder.decode(byteArrayOf(), 30))
            .append(config)
        return TextLogHelper.buildWithDecoded(byteArrayOf(), 59, builder)
    }
}
