/*
 * Logs the shared pending counter and resumes the waiting coroutine with true once the counter is
 * zero or below.
 */
package app.about.feedback

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.async.tasks.ApiConfig

import support.text.StringDecoder as oo000oO

class CountdownChecker(
    private val pendingCount: AtomicInteger,
    private val continuation: Continuation<Boolean>,
) : Runnable {
    override fun run() {
        ApiConfig.secondaryConfig.log(oo000oO.oo00oo0o(byteArrayOf(), 253) + pendingCount.get())
        // The counter is read again here, so it can differ from the logged value. At 1 this only
        // logs, and at 0 it resumes.
        if (pendingCount.get() <= 0) {
            continuation.resume(true)
        }
    }
}
