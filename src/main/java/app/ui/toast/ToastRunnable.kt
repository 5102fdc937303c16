/*
 * Runnable that shows its text as a toast when run.
 */
package app.ui.toast

class ToastRunnable(
    val text: CharSequence?
) : Runnable {
    override fun run() {
        ToastHelper.showToast(text)
    }
}
