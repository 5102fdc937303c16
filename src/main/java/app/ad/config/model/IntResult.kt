/*
 * Callable whose call always returns the Int given to its constructor.
 */
package app.ad.config.model

import java.util.concurrent.Callable

/**
 * 始终返回固定int值的Callable
 */
class IntResult<V> (@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
