package app.cleaner.api.helper

import kotlinx.coroutines.CoroutineScope

// Runs the block and prints any failure instead of propagating it.
suspend inline fun CoroutineScope.invokeBlock(block: suspend () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
