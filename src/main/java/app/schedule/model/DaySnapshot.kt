/*
 * Value model of timestamped groups, each holding items that carry a flag and a number. Every
 * level compares and hashes by its own fields, and builds its text from decoded labels through
 * TextLogHelper.build.
 */
package app.schedule.model

import app.json.Stopwatch as BaseEntity
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

class DaySnapshot(val groups: ArrayList<TimedGroup>) : BaseEntity() {

    /**
     * Equality covers items through ArrayList equality, so the same items in a different order
     * make two groups unequal.
     */
    class TimedGroup(val timestamp: Long, val items: ArrayList<GroupItem>) {

        class GroupItem(var flagged: Boolean, var value: Long) {
            override fun equals(other: Any?): Boolean {
                return this === other || other is GroupItem && flagged == other.flagged && value == other.value
            }

            override fun hashCode(): Int {
                // The flag counts as 0 or 1 times 31, plus the hash of value. A flagged item with
                // value 5 gives 31 + 5 = 36.
                return ((if (flagged) 1 else 0) * 31 + value.hashCode())
            }

            override fun toString(): String {
                val builder = StringBuilder()
                    .append(Base64Codec.decode(byteArrayOf(), 140)).append(flagged)
                    .append(Base64Codec.decode(byteArrayOf(), 161)).append(value)
                return TextLogHelper.build(byteArrayOf(), 165, builder)
            }
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is TimedGroup && timestamp == other.timestamp && items == other.items
        }

        override fun hashCode(): Int {
            return (timestamp.hashCode() * 31 + items.hashCode())
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Codec.decode(byteArrayOf(), 208))
                .append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 162)).append(items)
            return TextLogHelper.build(byteArrayOf(), 19, builder)
        }
    }

    /**
     * Only delegates to the base restart and leaves groups untouched.
     */
    override fun restart() {
        super.restart()
    }

    override fun equals(other: Any?): Boolean {
        // Two snapshots are equal when their group lists match element by element in order.
        // hashCode uses the same list, so it agrees with equals.
        return this === other || other is DaySnapshot && groups == other.groups
    }

    override fun hashCode(): Int {
        return groups.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 71)).append(groups)
        return TextLogHelper.build(byteArrayOf(), 241, builder)
    }
}
