package app.sleep.timer

import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

object IgnoreErrorConsumer : o0o00O0_2<Throwable> {
    // Errors are deliberately ignored.
    override fun accept(t: Throwable) {
    }
}
