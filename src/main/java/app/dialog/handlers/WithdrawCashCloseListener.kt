/*
 * Sends a decoded event through EventDispatcher and then dismisses the withdraw-cash dialog, so
 * the event goes out before it closes.
 */
package app.dialog.handlers

import android.view.View
import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.sendEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 13))
        dialog.dismiss()
    }
}
