package app.base.kit.core.ui.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs tasks after a delay in [scope]; they are cancelled with the scope. */
class LifecycleTimer(private val scope: CoroutineScope) {

    fun schedule(delayMillis: Long, task: Runnable): Job = scope.launch {
        delay(delayMillis)
        task.run()
    }
}
