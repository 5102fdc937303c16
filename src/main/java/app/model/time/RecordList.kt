/*
 * Models a list of timestamped records plus an enabled flag. Equality and hashing are by value, so
 * two lists match when their records and flag match.
 */
package app.model.time

import app.json.Stopwatch as GoldBalance
import support.text.StringDecoder
import app.util.text.TextLogHelper

/**
 * 时间记录列表
 */
class RecordList(
    // 时间合集
    val items: ArrayList<Record>,
    // 是否启用
    var enabled: Boolean
) : GoldBalance() {

    class Record(
        // 时间
        var timestamp: Long
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Records are equal exactly when their timestamps match, which keeps equals consistent
            // with hashCode.
            return other is Record && timestamp == other.timestamp
        }

        override fun hashCode(): Int {
            return timestamp.hashCode()
        }

        override fun toString(): String {
            // The decoded label and closing text surround the timestamp. TextLogHelper appends the
            // final piece and returns the string.
            val builder = StringBuilder()
                .append(StringDecoder.decode(ByteArray(0), 204)).append(timestamp)
            return TextLogHelper.appendDecoded(ByteArray(0), 24, builder)
        }
    }

    /**
     * Only delegates, adding no behaviour of its own.
     */
    override fun restart() {
        super.restart()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The list comparison is ordered, so the same records in another order are not equal.
        return other is RecordList && items == other.items && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // Example: an items hash of 10 with enabled true gives 31*10+1 = 311.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(ByteArray(0), 73)).append(items)
            .append(StringDecoder.decode(ByteArray(0), 0)).append(enabled)
        return TextLogHelper.appendDecoded(ByteArray(0), 103, builder)
    }
}
