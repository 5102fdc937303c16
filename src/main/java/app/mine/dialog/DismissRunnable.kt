/*
 * Runnable that sets the given end dialog's result code to -1, then dismisses it.
 */
package app.mine.dialog

class DismissRunnable(runMineEndDialog: RunMineEndDialog) : Runnable {
    private val runMineEndDialog: RunMineEndDialog = runMineEndDialog

    override fun run() {
        runMineEndDialog.setResultCode(-1)
        runMineEndDialog.dismissAllowingStateLoss()
    }

}
