package app.startup.gate

import androidx.lifecycle.Observer

/** Tries the gate again after each session refresh (its time in ms). */
class LongObserver(private val gate: ConnectivityGate) : Observer<Long> {

    override fun onChanged(refreshedAt: Long?) {
        if (refreshedAt != null) {
            gate.startSession(LongObserver::class.java.simpleName)
        }
    }
}
