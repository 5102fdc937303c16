package app.startup.gate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits the gate's retry delay, then lets the start go on whether or not the session has come. */
class InitSdkCoroutine(private val gate: ConnectivityGate) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(gate.getRetryDelayMillis())
        gate.startSession(InitSdkCoroutine::class.java.simpleName, true)
    }
}
