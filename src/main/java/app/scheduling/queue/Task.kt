/*
 * Models a named, prioritised unit of work with a numeric run state and the Runnable to execute.
 * Equality and hashing use only name and priority, so two tasks with different ids can be equal.
 */
package app.scheduling.queue

import support.text.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

class Task(val name: String, val priority: Int) {
    companion object {
        val idCounter = AtomicInteger(1)
    }

    /**
     * Each instance takes the next value of the shared counter when it is constructed, starting at
     * 1, so ids differ even between equal tasks.
     */
    @JvmField val id = idCounter.getAndIncrement()
    // 1 = waiting to run, 2 = action started
    var state = 1
    lateinit var action: Runnable

    override fun toString(): String = buildString {
        append('{').append(name).append(':').append(priority)
        append(StringDecoder.decode(byteArrayOf(), 124))
        append(id).append(':').append(hashCode())
        append('}')
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Task && name == other.name && priority == other.priority)
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + priority
    }
}
