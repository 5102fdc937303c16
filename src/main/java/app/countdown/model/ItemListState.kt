/*
 * Holds a list of time ranges as a Stopwatch subtype. Each TimeRange pairs a fixed start with an
 * end that can be changed, and ranges compare and hash by both timestamps.
 */
package app.countdown.model

import app.json.Stopwatch
import java.util.ArrayList

data class ItemListState(val items: ArrayList<TimeRange>):Stopwatch() {
    /**
     * Adds nothing beyond the parent restart, so the items list is left untouched.
     */
    override fun restart() {
        super.restart()
    }

    class TimeRange(val startTime: Long?, endTime: Long?) {
        // 构造参数endTime未被保存，初始为null
        var endTime: Long? = endTime

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TimeRange) {
                return false
            }
            return other.startTime == this.startTime && other.endTime == this.endTime
        }

        /**
         * A null timestamp hashes as 0, so a range with both values null hashes to 0. Because
         * endTime is mutable, changing it afterwards changes the hash.
         */
        override fun hashCode(): Int {
            return startTime.hashCode() * 31 + endTime.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(support.text.StringDecoder.decode(byteArrayOf(), 95)).append(startTime)
                .append(support.text.StringDecoder.oo00oo0o(byteArrayOf(), 53)).append(endTime)
            return support.text.StringDecoder.appendDecoded(byteArrayOf(), 134, builder)
        }
    }
}
