/*
 * Picks items at random in proportion to their weights. The add method stores each item's weight
 * and adds it to totalWeight. pickItem draws a number below totalWeight and walks the list to find
 * the item whose weight band holds that number. The Random is created on first use, seeded with
 * the current time.
 */
package app.config.pool

import android.content.res.Resources
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder as BuilderDecoder
import support.text.StringDecoder as oo000oO
import java.util.ArrayList
import java.util.Random

/**
 * 加权随机选择池
 */
class WeightedPool<T> {
    data class WeightedItem<T>(val value: T) {
        var weight: Int = 0

        override fun equals(other: Any?): Boolean =
            this === other || (other is WeightedItem<*> && value == other.value)

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            BuilderDecoder.appendDecoded(byteArrayOf(), 84, StringBuilder().append(oo000oO.oo00oo0o(byteArrayOf(), 115)).append(value))
    }

    var totalWeight: Int = 0
    val items = ArrayList<WeightedItem<T>>(8)
    val random: Random by lazy(SeedRandomProvider)

    fun add(item: WeightedItem<T>, weight: Int): WeightedPool<T> {
        // Ignoring weights of zero or less keeps totalWeight equal to the sum of the stored
        // weights, so it stays positive for nextInt once any item exists.
        if (weight <= 0) return this
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    fun nextValue(): T = pickItem().value

    fun pickItem(): WeightedItem<T> {
        if (items.isEmpty()) throw Resources.NotFoundException(TextCodec.decode(byteArrayOf(), 213))

        var remaining = random.nextInt(totalWeight)
        // The walk starts at the last item. With weights [2, 5] and a draw of 4, the last item
        // wins because 4 < 5. A draw of 6 passes it, leaving 1, and 1 < 2 picks the first item.
        for (i in items.lastIndex downTo 0) {
            val item = items[i]
            if (remaining < item.weight) return item
            remaining -= item.weight
        }

        return items.last()
    }

    companion object {
        object SeedRandomProvider : Function0<Random> {
            override fun invoke(): Random {
                val seed = System.currentTimeMillis()
                return Random(seed)
            }
        }
    }
}
