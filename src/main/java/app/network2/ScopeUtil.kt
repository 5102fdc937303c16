package app.network2

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> launchSafely(owner: oooO00O0.oOOo0oO0.oO0O0O0, block: suspend () -> T): Job {
    return oooO00O0.oO000O00.oO0OOo0.oooOoOOo(owner).launch {
        try {
            block.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
