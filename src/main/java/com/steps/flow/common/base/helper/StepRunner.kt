package com.steps.flow.common.base.helper

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after another; a step that returns false stops the run. When every step
 * went through, the [parent] runner goes on with its own steps.
 */
class StepRunner(private val parent: StepRunner?) {

    private val steps = ConcurrentLinkedQueue<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun start(): Boolean {
        while (true) {
            val step = steps.poll() ?: break
            if (!step.execute()) {
                return false
            }
        }
        return parent?.start() ?: true
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Resumes the step once; later results (a second callback, a late timeout) are dropped. */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }
}
