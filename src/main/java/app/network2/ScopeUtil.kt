/*
 * Launches a block in a ViewModel's coroutine scope, printing any thrown error instead of
 * rethrowing it. The object exposes the same function as a static method for Java callers.
 */
package app.network2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> launchSafely(owner: androidx.lifecycle.ViewModel, block: suspend () -> T): Job {
    return owner.viewModelScope.launch {
        try {
            block.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

object ScopeUtil {
    @JvmStatic
    fun <T> launchSafely(owner: androidx.lifecycle.ViewModel, block: suspend () -> T): Job =
        app.network2.launchSafely(owner, block)
}
