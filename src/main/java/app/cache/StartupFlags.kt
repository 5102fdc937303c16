/*
 * Holds a shared started flag that begins false; being a var, the AtomicBoolean can be replaced.
 */
package app.cache

import java.util.concurrent.atomic.AtomicBoolean

object StartupFlags {
    var started = AtomicBoolean()
}
