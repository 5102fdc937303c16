/*
 * Reports the owner's amount as a Float and ignores the result value.
 */
package app.phrase.data

class ListenerCallback(
    private val owner: GoldObserver<out Any?>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.dialog.listener?.onAwarded(owner.amount.toFloat())
    }
}
