package app.startup.gate

import androidx.lifecycle.Observer

/** Tries the gate again once the observed value has arrived. */
class NonNullObserver<T>(private val gate: ConnectivityGate) : Observer<T> {

    override fun onChanged(value: T?) {
        if (value != null) {
            gate.startSession(NonNullObserver::class.java.simpleName)
        }
    }
}
