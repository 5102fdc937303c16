/*
 * Click handler that sends one event through EventDispatcher, then dismisses the sign-in dialog,
 * tolerating state loss.
 */
package app.ui.dialog.count

import android.view.View
import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec

class LoggingDismissClickListener(private val fragment: SignInDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.sendEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 154))
        fragment.dismissAllowingStateLoss()
    }
}
