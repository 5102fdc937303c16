/*
 * Does the same work as a Runnable: sets result code -2, then dismisses.
 */
package app.ad.dialog

class DismissRunnable(val fragment: RewardDialogFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
