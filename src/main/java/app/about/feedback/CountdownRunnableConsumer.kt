/*
 * For each result, runs onComplete, decrements the shared counter and runs onFinished, ignoring
 * the Boolean.
 */
package app.about.feedback

import java.util.concurrent.atomic.AtomicInteger

import app.media.model.Callback

class CountdownRunnableConsumer<T>(
    private val onComplete: Runnable,
    private val pending: AtomicInteger,
    private val onFinished: Runnable,
) : Callback<Boolean> {
    override fun accept(t: Boolean) {
        onComplete.run()
        // The decrement sits between the two runnables, so onFinished sees the lowered count: 1
        // becomes 0 before it runs.
        pending.decrementAndGet()
        onFinished.run()
    }
}
