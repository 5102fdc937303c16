package app.executor

import java.util.concurrent.Executor

import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oo00O00_2

class DelegatingExecutor(
    @JvmField val delegate: oo00O00_2
) : Executor {

    override fun execute(runnable: Runnable) {
        delegate.ooO0OO(runnable)
    }
}
