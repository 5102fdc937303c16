/*
 * A shared no-op function object for any place that needs a () -> Unit callback.
 */
package app.mine.dialog

object UnitLambda : () -> Unit {
    override fun invoke() {

    }
}
