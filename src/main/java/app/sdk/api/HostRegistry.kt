/*
 * Holds at most one AppHost: tryRegisterHost succeeds only while none is set and returns false
 * afterward.
 */
package app.sdk.api

import java.util.concurrent.atomic.AtomicReference

object HostRegistry {
    val host = AtomicReference<AppHost?>()

    fun tryRegisterHost(appHost: AppHost): Boolean {
        return host.compareAndSet(null, appHost)
    }
}
