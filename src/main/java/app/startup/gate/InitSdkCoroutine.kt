package app.startup.gate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Waits the gate's retry delay, then lets the start go on whether or not the session has come.
 * It first yields, so that its launcher's own start (which runs after the launch) has run even when
 * the delay is 0 (no network).
 */
class InitSdkCoroutine(private val gate: ConnectivityGate) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        yield()
        delay(gate.getRetryDelayMillis())
        gate.startSession(InitSdkCoroutine::class.java.simpleName, true)
    }
}
