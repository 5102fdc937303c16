package app.cleaner.api.helper

import oOOOoO0o.oO0OOo0.oo0o00Oo_2

// Runs the block and prints any failure instead of propagating it.
suspend inline fun oo0o00Oo_2.invokeBlock(block: suspend () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
