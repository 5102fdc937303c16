/*
 * Updates the countdown text on each tick: with total 5, seconds 0 shows "4", and seconds 4 clears
 * the text and shows doneView.
 */
package app.ad.dialog

import android.view.View

class CountdownUpdater2(
    val dialog: RewardDialogFragment,
    val total: Long
) :
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        val timerText = dialog.binding.timerText
        timerText.text = (total - seconds - 1).toString()
        if (seconds == total - 1) {
            timerText.text = ""
            dialog.binding.doneView.visibility = View.VISIBLE
        }
    }
}
