/*
 * Coroutine scope on the main thread; its SupervisorJob keeps one failed child from cancelling the
 * rest.
 */
package app.weather.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class ServiceScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
