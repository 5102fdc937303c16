/*
 * A generic holder around a ConcurrentLinkedQueue, which lets several threads offer and poll items
 * without any extra locking.
 */
package app.queue

import java.util.concurrent.ConcurrentLinkedQueue
import support.text.StringDecoder

class EventQueue<T> {
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            // Decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 108)
        }
    }
}
