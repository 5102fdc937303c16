package app.base.core.life

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Runs each queued task once its owner is resumed. */
class LifeQueue(private val owner: LifecycleOwner) {

    fun enqueue(task: Runnable) {
        owner.lifecycleScope.launchWhenResumed { task.run() }
    }
}
