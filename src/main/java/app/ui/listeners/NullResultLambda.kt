/*
 * Singleton no-op callback for any place that needs a () -> Unit but has nothing to run.
 */
package app.ui.listeners

object NullResultLambda : () -> Unit {
    override fun invoke() = Unit
}
