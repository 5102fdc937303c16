/*
 * Holds a thread-safe running flag that starts as false.
 */
package app.online.time

import java.util.concurrent.atomic.AtomicBoolean

class RunState {
    val running = AtomicBoolean(false)
}
