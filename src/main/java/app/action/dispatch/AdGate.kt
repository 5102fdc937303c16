package app.action.dispatch

import java.util.concurrent.atomic.AtomicLong

/** When the launch screen and the fragment host screen were created (0 while none is alive). */
class AdGate private constructor() {

    val launchCreatedAt = AtomicLong(0)

    val hostCreatedAt = AtomicLong(0)

    companion object {
        private val gate by lazy { AdGate() }

        @JvmStatic
        fun getInstance(): AdGate = gate
    }
}
