package app.mine.dialog

/** Asks for the video again after a failed show, through the dialog's own watch button. */
class RetryAction(private val dialog: WatchVideoDialog) : Runnable {
    override fun run() {
        dialog.binding.watchButton.performClick()
    }
}
