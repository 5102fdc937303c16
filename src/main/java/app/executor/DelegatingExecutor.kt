/*
 * Adapts an RxJava Scheduler to Executor, passing each runnable to scheduleDirect.
 */
package app.executor

import java.util.concurrent.Executor

import io.reactivex.rxjava3.core.Scheduler

class DelegatingExecutor(
    @JvmField val delegate: Scheduler
) : Executor {

    override fun execute(runnable: Runnable) {
        delegate.scheduleDirect(runnable)
    }
}
