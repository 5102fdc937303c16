package com.steps.lifecycle.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.steps.flow.common.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step that, once the owner is started, runs [block] and waits until it resumes the continuation it is given. */
fun step(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun execute(): Boolean =
            owner.whenStarted {
                suspendCoroutine<Boolean> { block(StepRunner.StepContinuation(it)) }
            }
    })
}
