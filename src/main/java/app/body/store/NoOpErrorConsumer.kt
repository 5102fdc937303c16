package app.body.store

import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

object NoOpErrorConsumer : o0o00O0_2<Throwable> {
    override fun accept(t: Throwable?) {
    }

}
