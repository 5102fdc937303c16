/*
 * Describes an indexed, titled item ordered by a mutable priority. Equality covers index, title,
 * label and priority but not the state field.
 */
package app.gallery.model

import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import support.text.StringDecoder

class PrioritizedItem(val index: Int, val title: String, val label: String, var priority: Int) :
    Comparable<PrioritizedItem> {
    /**
     * Starts at 1 and takes no part in equals, hashCode or ordering.
     */
    var state: Int = 1

    // Negative priorities sort after all non-negative ones.
    override fun compareTo(other: PrioritizedItem): Int {
        return when {
            priority == other.priority -> 0
            // Example: priority -1 against 5 skips the equality branch and returns 1 here, placing
            // the negative item later. Priority 3 against 5 falls through to the last branch and
            // returns -1.
            priority <= -1 -> 1
            other.priority <= -1 -> -1
            else -> if (priority > other.priority) 1 else -1
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PrioritizedItem && index == other.index && title == other.title && label == other.label && priority == other.priority)
    }

    override fun hashCode(): Int {
        return 31 * (31 * (31 * index + title.hashCode()) + label.hashCode()) + priority
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 106)).append(index)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 156)).append(title)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 211)).append(label)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 233)).append(priority)
        return TextLogHelper.appendBytesOnly(byteArrayOf(4), 45, builder)
    }
}
