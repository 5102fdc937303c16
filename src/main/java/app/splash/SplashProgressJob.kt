/*
 * Suspend function object whose call runs the view model's progress over periodMs and finishes
 * when runProgress returns.
 */
package app.splash

import kotlin.coroutines.Continuation

/** Runs the splash progress over [periodMs]. */
class SplashProgressJob(
    private val viewModel: SplashViewModel,
    private val periodMs: Long,
    private val completion: Continuation<Unit>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.runProgress(periodMs)
    }
}
