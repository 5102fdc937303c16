/*
 * Sends a decoded event through EventDispatcher and dismisses the withdraw-cash dialog on every
 * click, whatever the btHb button text holds.
 */
package app.dialog.handlers

import android.view.View
import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The result of this comparison is not used.
        if (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 101) == dialog.binding.btHb.text) { }
        EventDispatcher.sendEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 141))
        dialog.dismiss()
    }
}
