/*
 * Exposes the coroutine IO dispatcher, read from Dispatchers.IO on each access.
 */
package async.context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Providers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
