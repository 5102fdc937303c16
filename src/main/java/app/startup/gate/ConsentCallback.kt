/*
 * Handles the result of one consent attempt. RESULT_OK passes true to the callback. Any other
 * result bumps the shared ConsentFlow counter and either shows consent again or reports false.
 */
package app.startup.gate

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model.Callback

internal class ConsentCallback(
    private val callback: Callback<Boolean>,
    private val activity: FragmentActivity
) : Function1<Int?, Unit> {
    override fun invoke(result: Int?) {
        if (result != null && result == Activity.RESULT_OK) {
            callback.accept(true)
            return
        }
        // 取消或失败：增加计数并在阈值内重试
        val attempts = ++ConsentFlow.consentAttempts
        // When the incremented counter is 1, consent is shown again; at 2 or more, false is
        // reported.
        if (attempts >= 2) {
            callback.accept(false)
        } else {
            // 重新触发同意流程
            ConsentFlow.showConsent(activity, callback)
        }
    }
}
