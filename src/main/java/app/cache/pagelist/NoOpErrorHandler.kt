package app.cache.pagelist

import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

class NoOpErrorHandler<T> : o0o00O0_2<Throwable> {
    override fun accept(it: Throwable) {
        // the error is ignored
    }
}
