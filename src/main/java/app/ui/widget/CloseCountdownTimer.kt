/*
 * Drives a close view's countdown. Each tick logs the time left and shows the view's
 * remaining-second counter. When it finishes, it hides the counter, shows the close icon and
 * re-enables the view.
 */
package app.ui.widget

import android.os.CountDownTimer
import android.view.View
import support.text.StringDecoder
import support.text.StringDecoder as TextCodec
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(
    val closeView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogger(closeView).log(TextCodec.decode(byteArrayOf(), 196) + millisUntilFinished)
        // The post-decrement shows the current value, then lowers the counter for the next tick.
        closeView.countdownText.text = "${closeView.remainingSeconds--}"
    }
    override fun onFinish() {
        CountDownCloseView.getLogger(closeView).log(StringDecoder.decode(byteArrayOf(), 236))
        closeView.countdownText.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        cancel()
        closeView.isEnabled = true
    }
}
