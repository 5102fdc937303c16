/*
 * Callable whose call always returns the Long given to its constructor.
 */
package app.ad.config.model

import java.util.concurrent.Callable

/**
 * 始终返回固定long值的Callable
 */
class LongResult<V> (@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
